/*
 * Submits a new farmer record to the network service and hands the response to AddFarmerView
 * through farmerAdd. The request runs through the inherited requestNormalData with a true flag,
 * and the accept callback always returns false.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.AddFarmerView;
import com.valnovan.manage.utils.NetEngine;

public class AddFarmerPresenter extends BasePresenter<AddFarmerView> {

    /**
     * The six fields, plantArea included, are forwarded unchanged. The view receives the whole
     * response cast to RES.
     */
    public void farmerAdd(String name, String phone, String address, String plantArea, String categoryName, String remark) {
        requestNormalData(NetEngine.getService().farmerAdd(name, phone, address, plantArea, categoryName, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerAdd((RES) res);
                return false;
            }
        }, true);
    }

}
