/*
 * Loads address lists for a staff data screen from the network service and pushes the results to
 * StaffDataView. Three queries (by customer, by task series and by staff) each cast the response
 * data to CustomerAddressListBean and hand it to the one view method customerAddressList, so the
 * view cannot tell which query produced a result. taskAddressDel sends a task number and passes
 * the whole response, cast to RES, to the view. Every request here uses the requestNormalData
 * overload with a trailing true.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;
import com.valnovan.manage.ui.view.StaffDataView;
import com.valnovan.manage.utils.NetEngine;

public class StaffDataPresenter extends BasePresenter<StaffDataView> {
    /**
     * All four arguments are Strings that bind to the service by position, so callers must keep
     * the order customerId, categoryName, beginTime, endTime.
     */
    public void customerAddressList(String customerId, String categoryName, String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().customerAddressList(customerId, categoryName, beginTime, endTime), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressList((CustomerAddressListBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * Sends seriesNo before kpyId to the five-argument service call, and reports through
     * view.customerAddressList, the same path as the customer lookup.
     */
    public void taskSeriesDetail(String seriesNo, String kpyId, String categoryName, String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().taskSeriesDetail(seriesNo, kpyId, categoryName, beginTime, endTime), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressList((CustomerAddressListBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void staffAddressList(String categoryName, String seriesNo, String startDate,String endDate) {
        requestNormalData(NetEngine.getService().staffAddressList(categoryName, seriesNo, startDate,endDate), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressList((CustomerAddressListBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void taskAddressDel(String taskNo) {
        requestNormalData(NetEngine.getService().taskAddressDel(taskNo), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The response object itself is cast, not getData(), so the view gets the
                        // full reply; a Res that is not an RES throws ClassCastException here.
                        view.taskAddressDel((RES) res);
                        return false;
                    }
                }, true);
    }
}
