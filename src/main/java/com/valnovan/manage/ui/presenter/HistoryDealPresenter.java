/*
 * Loads a paged trade history filtered by dates, keyword, category and status from the view's
 * getParams_2 map. It also fetches the category names the filter offers, as plain strings.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.HistoryDealView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class HistoryDealPresenter extends RLRVPresenter<HistoryDealView> {

    @Override
    public void getData() {
        Map<String,String> map=(Map<String,String>) view.getParams_2();

        String startTime=map.get("beginTime");
        String endTime=map.get("endTime");
        String keyWords=map.get("keyWords");
        // The "categoryName" value goes into the category-id slot and "status" goes into type, so
        // these keys must hold what the service expects there.
        String selfEmployCategoryId=map.get("categoryName");
        String type=map.get("status");

        requestNormalListData(NetEngine.getService().farmerTradeList(startTime,endTime,keyWords,selfEmployCategoryId,type, ""+page, ""+pageSize));
    }

    public void getCategory() {
        requestNormalData(NetEngine.getService().getCategory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Categories arrive as bare strings, not beans.
                RES<ArrayList<String>> res1=(RES<ArrayList<String>>)res;
                view.getCategory(res1.getData());
                return false;
            }
        });
    }
}
