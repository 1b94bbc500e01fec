/*
 * Loads a paged farmer-detail list in one of two query forms, chosen by the "type" entry the view
 * supplies, plus a separate category summary. getData overrides RLRVPresenter and reads every
 * filter from the view's getParams_2 map. It sends them with the inherited page and pageSize
 * fields. Only the "2" form also passes the raw response to getHeadData. farmerCategoryNameDetail
 * takes its filters as arguments and is not tied to paging.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.FarmerDetail2View;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class FarmerDetail2Presenter extends RLRVPresenter<FarmerDetail2View> {

    @Override
    public void getData() {
        // Keys must match what the view puts in the map; a missing key gives null, which is passed
        // to the service unchanged.
        Map<String, String> map = (Map<String, String>) view.getParams_2();

        String startTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String id = map.get("id");
        String farmerName = map.get("aliasName");
        String farmerPhone = map.get("phone");
        String categoryName = map.get("categoryName");
        String type = map.get("type");
        String isAnalog=map.get("isAnalog");

        // A null or empty type, or any value other than "1" or "2", sends no request.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    // Page numbers go out as strings, so page 2 with pageSize 10 becomes "2" and
                    // "10". The empty strings fill the unused orderList slots, and this form
                    // passes no listener.
                    requestNormalListData(NetEngine.getService().orderList(startTime, endTime, "", "", "" + page, "" + pageSize, ""
                            , "", "", "", "", "", "", "", farmerPhone, farmerName, categoryName, "", "", isAnalog));
                    break;
                case "2":
                    requestNormalListData(NetEngine.getService().farmerBossDetail(id, startTime, endTime, "" + page, "" + pageSize, farmerName, farmerPhone,categoryName), new OnAcceptResListener() {
                        @Override
                        public boolean onResAccept(Res res) {
                            // The response is cast to RLRES, so this endpoint must return that
                            // list type or the cast throws.
                            view.getHeadData((RLRES) res);

                            return false;
                        }
                    });
                    break;
            }

        }
    }

    /**
     * Returns one RLRES.SummaryBean rather than a page, and its five filters are passed straight
     * through in the order given.
     */
    public void farmerCategoryNameDetail(String farmerPhone,String categoryName,String farmerName, String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().farmerCategoryNameDetail(farmerPhone,categoryName,farmerName, beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<RLRES.SummaryBean> res1 = (RES<RLRES.SummaryBean>) res;
                view.farmerCategoryNameDetail(res1.getData());
                return false;
            }
        });
    }

}
