/*
 * Backs a detail view for one hall entry: loading its details with the user's coordinates, sending
 * a collect request and recording a contact. Each method sends one service request through
 * requestNormalData. getFarmerHallDetail and hallCollect pass an extra true flag.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;
import com.valnovan.manage.ui.view.FarmerDetail3View;
import com.valnovan.manage.utils.NetEngine;

public class FarmerDetail3Presenter extends BasePresenter<FarmerDetail3View> {

    /**
     * Coordinates go out as strings exactly as given, and the FarmerHallDetailBean is unwrapped
     * before the view sees it.
     */
    public void getFarmerHallDetail(String id,String userLongitude,String userLatitude) {
        requestNormalData(NetEngine.getService().farmerHallDetail(id,userLongitude,userLatitude), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<FarmerHallDetailBean> res1 = (RES<FarmerHallDetailBean>) res;
                view.getFarmerHallDetail(res1.getData());
                return false;
            }
        },true);
    }

    public void hallCollect(String id) {
        requestNormalData(NetEngine.getService().hallCollect(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole RES, not its data, goes to the view, so the view reads the outcome
                // itself.
                view.hallCollect((RES)res);
                return false;
            }
        },true);
    }
    public void contactFarmer(String phone,String farmerId) {
        requestNormalData(NetEngine.getService().contactFarmer(phone,farmerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response is accepted without reaching the view, which is never told the
                // result.
                return false;
            }
        });
    }
}
