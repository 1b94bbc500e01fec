package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.ScaleDetailView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class ScaleDetailPresenter extends BasePresenter<ScaleDetailView> {

    /**
     * All four values go to getScaleDetail in the same order. Apart from the ArrayList cast, the
     * result list is not checked.
     */
    public void getScaleDetail(String taskNo, String gradeName,
                               String unit, String sysUserId) {
        requestNormalData(NetEngine.getService().getScaleDetail(taskNo, gradeName, unit, sysUserId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getScaleDetail((ArrayList) res.getData());
                        return false;
                    }
                });
    }
}
