/*
 * Submits one boss order update that carries a payment password and returns the service's full
 * response to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.ChangeInfoView;
import com.valnovan.manage.utils.NetEngine;

public class ChangeInfoPresenter extends BasePresenter<ChangeInfoView> {
    /**
     * Pays a boss order. All four values pass through unchanged, and the whole response
     * goes to view.orderBossUpdate.
     */
    public void orderBossUpdate(String orderId,String payPwd,String authedAmount,String orderNum) {
        // payPwd travels as a plain string argument that nothing here checks or transforms. Unlike
        // the ChangePayPasswordPresenter calls, no third argument goes to requestNormalData.
        requestNormalData(NetEngine.getService().orderBossUpdate(orderId, payPwd, authedAmount, orderNum),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.orderBossUpdate((RES) res);
                        return false;
                    }
                });
    }
}
