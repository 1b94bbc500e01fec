package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.StaffDetail3View;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class StaffDetail3Presenter extends BasePresenter<StaffDetail3View> {

    /**
     * The detail payload is cast to RLRES.SummaryBean. taskSeriesDetail below reports through the
     * same view method, so the view cannot tell the two apart.
     */
    public void customerAddressDetail(String customerId, String addressId, String houseId, String userId, String type, String orderNo) {
        requestNormalData(NetEngine.getService().customerAddressDetail(customerId, addressId, houseId, userId, type, orderNo), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressDetail((RLRES.SummaryBean) res.getData());
                        return false;
                    }
                });
    }

    /**
     * This is the seven-argument taskSeriesDetail overload, unlike the five-argument call in
     * StaffDataPresenter. Values bind by position only.
     */
    public void taskSeriesDetail(String orderNo, String dateCycle, String houseId, String billDate, String customerId, String type, String userId) {
        requestNormalData(NetEngine.getService().taskSeriesDetail(orderNo, dateCycle, houseId, billDate, customerId, type, userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressDetail((RLRES.SummaryBean) res.getData());
                        return false;
                    }
                });
    }

    public void orderListStaff(String addressId, String type, String headId, String dateCycle, String hourseId) {
        // Only the five parameters vary. Every other slot is a fixed literal, including "1" and
        // "1000" in the fifth and sixth positions. Because all slots are String, the literals must
        // stay at these exact positions.
        requestNormalData(NetEngine.getService().orderList("", "", "", "", "1", "1000", "", "", "", hourseId, type, dateCycle, "", addressId, "", "", headId, "", "", "1"), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // A raw ArrayList cast. The element type is unchecked here and only fails
                        // where the view reads an element.
                        view.orderList((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }


    public void customerOrderList(String type,String userId,String customerId,String addressId){
        requestNormalData(NetEngine.getService().customerOrderList(type,userId,customerId,addressId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerOrderList((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }
}
