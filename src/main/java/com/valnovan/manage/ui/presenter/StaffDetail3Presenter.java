/*
 * Fetches summary and order data for a detail screen and passes it to StaffDetail3View.
 * customerAddressDetail and taskSeriesDetail both cast the data to RLRES.SummaryBean and report
 * through view.customerAddressDetail; they differ in the service call and in whether a customer id
 * or a kpyId and series number select the records. orderListStaff and customerOrderList hand raw
 * ArrayList data to separate view methods. The two summary calls use the two-argument
 * requestNormalData, and the two list calls use the overload with a trailing true.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.StaffDetail3View;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class StaffDetail3Presenter extends BasePresenter<StaffDetail3View> {

    public void customerAddressDetail(String customerId, String categoryName, String beginTime, String endTime, String marketName, String orderCreateTime) {
        requestNormalData(NetEngine.getService().customerAddressDetail(customerId, categoryName, beginTime, endTime, marketName, orderCreateTime), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressDetail((RLRES.SummaryBean) res.getData());
                        return false;
                    }
                });
    }

    /**
     * kpyId is passed before seriesNo here, the reverse of StaffDataPresenter.taskSeriesDetail.
     * This seven-argument service overload is a separate method, and its arguments bind by
     * position.
     */
    public void taskSeriesDetail(String kpyId, String seriesNo, String categoryName, String beginTime, String endTime, String marketName, String orderCreateTime) {
        requestNormalData(NetEngine.getService().taskSeriesDetail(kpyId, seriesNo, categoryName, beginTime, endTime, marketName, orderCreateTime), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAddressDetail((RLRES.SummaryBean) res.getData());
                        return false;
                    }
                });
    }

    public void orderListStaff(String kpyId, String seriesNo, String categoryName, String marketName, String orderCreateTime) {
        // Only five of the twenty values come from parameters: orderCreateTime, seriesNo and
        // marketName fill positions 10 to 12, kpyId fills position 14 and categoryName fills
        // position 17. The rest are empty strings, except the fixed "1" and "1000" at positions 5
        // and 6 and "1" at position 20.
        requestNormalData(NetEngine.getService().orderList("", "", "", "", "1", "1000", "", "", "", orderCreateTime, seriesNo, marketName, "", kpyId, "", "", categoryName, "", "", "1"), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The list is a raw type, so its element types are not checked here and
                        // the view must cast each item.
                        view.orderList((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }


    public void customerOrderList(String customerId,String orderCreateTime,String marketName,String categoryName){
        requestNormalData(NetEngine.getService().customerOrderList(customerId,orderCreateTime,marketName,categoryName), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerOrderList((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }
}
