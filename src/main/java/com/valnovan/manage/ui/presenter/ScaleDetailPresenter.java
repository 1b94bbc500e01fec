package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.ScaleDetailView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class ScaleDetailPresenter extends BasePresenter<ScaleDetailView> {

    /**
     * All four ids go to getScaleDetail in the same order. Apart from the ArrayList cast, the
     * result list is not checked.
     */
    public void getScaleDetail(String staffId, String taskNo,
                               String marketId, String payId) {
        requestNormalData(NetEngine.getService().getScaleDetail(staffId, taskNo, marketId, payId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getScaleDetail((ArrayList) res.getData());
                        return false;
                    }
                });
    }
}
