/*
 * Loads a paged list of receipts, filtered by order number, farmer phone, a time range and
 * keywords read from the view's parameter map. Separately, orderBossQuery fetches a list that is
 * passed to the view as a raw ArrayList.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.TimeDataView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class TimeDataPresenter extends RLRVPresenter<TimeDataView> {
    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();

        String orderNo = params.get("orderNo");//订单编号
        String farmerPhone = params.get("farmerPhone");//农户手机号
        String beginTime = params.get("beginTime");// 开始时间
        String endTime = params.get("endTime");//结束时间
        String keyWords = params.get("keyWords");

        // Paging values sit between orderNo and the other filters in the argument order. Keys
        // missing from the map reach the call as null.
        requestNormalListData(NetEngine.getService()
                .receiptBossList(orderNo, page + "", pageSize + "", farmerPhone, beginTime, endTime, keyWords));
    }

    public void orderBossQuery() {
        requestNormalData(NetEngine.getService()
                .orderBossQuery(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossQuery((ArrayList) res.getData());
                return false;
            }
        });
    }
}
