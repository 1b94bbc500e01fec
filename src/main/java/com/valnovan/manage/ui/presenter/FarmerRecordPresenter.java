/*
 * Loads one of two paged lists, chosen by the "type" entry of the view's getParams_2 map. Type "1"
 * filters by date range, staff and category, and type "2" by the "id" entry and a date range. Both
 * forms cast the response to RLRES and hand it to the view's getHeadData.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.FarmerRecordlView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class FarmerRecordPresenter extends RLRVPresenter<FarmerRecordlView> {

    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String beginDay = map.get("beginTime");
        String endDay = map.get("endTime");
        String categoryName = map.get("categoryName");
        String selfEmployStaffId = map.get("dictValue");
        String bossId=map.get("id");
        String type = map.get("type");


        // With a null, empty or unrecognised type, no request is sent.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    // The "id" value is not used here; category and the staff id from "dictValue"
                    // filter instead.
                    requestNormalListData(NetEngine.getService().flowFarmerList(beginDay, endDay, selfEmployStaffId, categoryName, ""
                            + page, "" + pageSize), new OnAcceptResListener() {
                        @Override
                        public boolean onResAccept(Res res) {
                            view.getHeadData((RLRES)res);
                            return false;
                        }
                    });
                    break;
                case "2":
                    // This form ignores category and "dictValue"; only the id and the two dates
                    // filter the list.
                    requestNormalListData(NetEngine.getService().farmerBossList(bossId,beginDay,endDay,"" + page, "" + pageSize),new OnAcceptResListener() {
                        @Override
                        public boolean onResAccept(Res res) {
                            view.getHeadData((RLRES)res);
                            return false;
                        }
                    });
                    break;
            }
        }

    }
}
