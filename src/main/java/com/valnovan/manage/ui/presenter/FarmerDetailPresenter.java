/*
 * Sends a delete request for one farmer by id. It hands the whole RES response, not just its data,
 * to FarmerDetailView.farmerDel so the view can read the outcome.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.FarmerDetailView;
import com.valnovan.manage.utils.NetEngine;

public class FarmerDetailPresenter extends BasePresenter<FarmerDetailView> {

    public void farmerDel(String id){
        requestNormalData(NetEngine.getService().farmerDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES res1=(RES)res;
                view.farmerDel(res1);
                return false;
            }
        },true);
    }
}
