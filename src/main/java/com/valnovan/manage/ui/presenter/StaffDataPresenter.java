package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;
import com.valnovan.manage.ui.view.StaffDataView;
import com.valnovan.manage.utils.NetEngine;

/**
 * All three list queries report through view.customerAddressList, so the view gets the same
 * CustomerAddressListBean callback whichever request produced it.
 */
public class StaffDataPresenter extends BasePresenter<StaffDataView> {
    public void customerAddressList(String customerId, String addressId, String type, String userId) {
        requestNormalData(NetEngine.getService().customerAddressList(customerId, addressId, type, userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The cast assumes the response data is a CustomerAddressListBean. Any
                        // other payload throws ClassCastException here, and a null payload reaches
                        // the view as null.
                        view.customerAddressList((CustomerAddressListBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * The five strings are forwarded in this order. All are String, so swapped arguments still
     * compile and are sent in the wrong slots.
     */
    public void taskSeriesDetail(String orderNo, String type, String userId, String houseId, String customerId) {
        requestNormalData(NetEngine.getService().taskSeriesDetail(orderNo, type, userId, houseId, customerId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressList((CustomerAddressListBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void staffAddressList(String type, String customerId, String userId,String addressId) {
        requestNormalData(NetEngine.getService().staffAddressList(type, customerId, userId,addressId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressList((CustomerAddressListBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * The view receives the whole response cast to RES, not res.getData(), so it can read the
     * response itself rather than a payload bean.
     */
    public void taskAddressDel(String type) {
        requestNormalData(NetEngine.getService().taskAddressDel(type), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskAddressDel((RES) res);
                        return false;
                    }
                }, true);
    }
}
