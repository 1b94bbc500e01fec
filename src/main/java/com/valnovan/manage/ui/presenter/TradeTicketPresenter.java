/*
 * Loads a paged list of deal records filtered by market, task number and a date range read from
 * the view's parameter map. page and pageSize come from RLRVPresenter and are sent as strings
 * after the filters.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.TradeTicketView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class TradeTicketPresenter extends RLRVPresenter<TradeTicketView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String marketId = params.get("marketId");
        String taskNo = params.get("taskNo");
        String startDate = params.get("startDate");
        String endDate = params.get("endDate");

        requestNormalListData(NetEngine.getService()
                .orderDealList(marketId, taskNo, startDate, endDate, page + "", pageSize + ""));
    }
}
