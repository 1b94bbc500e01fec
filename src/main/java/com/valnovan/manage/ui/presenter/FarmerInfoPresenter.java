/*
 * Loads one farmer's details and saves edits to them. farmerDetail unwraps a FarmerDetailBean for
 * the view, while farmerEdit passes the whole RES so the view can check the outcome. Both send the
 * extra true flag to requestNormalData.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FarmerDetailBean;
import com.valnovan.manage.ui.view.FarmerInfoView;
import com.valnovan.manage.utils.NetEngine;

public class FarmerInfoPresenter extends BasePresenter<FarmerInfoView> {

    public void farmerEdit(String id, String farmerName,String farmerPhone,String address,String plantArea,String categoryName,String remark) {
        // The id and six field values are forwarded in the order the service call lists them;
        // nothing is checked or trimmed here.
        requestNormalData(NetEngine.getService().farmerEdit(id, farmerName,farmerPhone,address,plantArea,categoryName,remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES res1 = (RES) res;
                view.farmerEdit(res1);
                return false;
            }
        }, true);
    }


    public void farmerDetail(String id){
        requestNormalData(NetEngine.getService().farmerDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<FarmerDetailBean> res1=(RES<FarmerDetailBean>)res;
                view.farmerDetail(res1.getData());
                return false;
            }
        },true);
    }
}
