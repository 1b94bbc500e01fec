package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.ChangeInfoView;
import com.valnovan.manage.utils.NetEngine;

public class ChangeInfoPresenter extends BasePresenter<ChangeInfoView> {
    /**
     * Reassigns an order's boss. All four values pass through unchanged, and the whole response
     * goes to view.orderBossUpdate.
     */
    public void orderBossUpdate(String orderId,String bossId,String userId,String phone) {
        requestNormalData(NetEngine.getService().orderBossUpdate(orderId, bossId, userId, phone),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.orderBossUpdate((RES) res);
                        return false;
                    }
                });
    }
}
