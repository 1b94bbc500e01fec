/*
 * Loads a paged flow-detail list for one farmer, taking every filter from the view's getParams_2
 * map. Each raw response is cast to RLRES and handed to the view's getHeadData.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.FarmerRecord2View;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class FarmerRecord2Presenter extends RLRVPresenter<FarmerRecord2View> {

    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String beginDay = map.get("beginTime");
        String endDay = map.get("endTime");
        String categoryName = map.get("categoryName");
        String farmerName = map.get("farmerName");
        String farmerPhone = map.get("farmerPhone");
        // The "dictValue" entry is sent as the staff id, and "beginTime" and "endTime" go out as
        // the begin and end days.
        String selfEmployStaffId = map.get("dictValue");


        // The service order differs from the reading order: farmer name and phone come before the
        // staff id and category.
        requestNormalListData(NetEngine.getService().flowFarmerDetail(beginDay,endDay,farmerName,farmerPhone,
                selfEmployStaffId,categoryName, "" + page, "" + pageSize), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getHeadData((RLRES)res);
                return false;
            }
        });
    }
}
