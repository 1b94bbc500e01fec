/*
 * Loads one page of fee details for a series and chooses the service by the type entry in the map
 * from view.getParams_2(). Both branches also pass the whole response, cast to RLRES, to
 * view.getHeadData, on top of the list handling done by requestNormalListData.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.TallyBook2View;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class TallyBook2Presenter extends RLRVPresenter<TallyBook2View> {
    @Override
    public void getData() {
        // A null map throws NullPointerException here; a missing key gives null, and that null is
        // forwarded unchanged.
        Map map = (Map) view.getParams_2();
        String seriesNo = (String) map.get("seriesNo");
        String type = (String) map.get("type");
        String queryMonth = (String) map.get("queryMonth");
        // TextUtils.equals treats a null type as unequal to "0" and "1", so null, "2" or any other
        // value takes the staff-detail branch.
        if (TextUtils.equals("0", type) || TextUtils.equals("1", type)) {
            requestNormalListData(NetEngine.getService().staffFeeSeriesTaskDetail(seriesNo, page + "", pageSize + "", queryMonth), new OnAcceptResListener() {
                @Override
                public boolean onResAccept(Res res) {
                    view.getHeadData((RLRES) res);
                    return false;
                }
            });
        } else {
            requestNormalListData(NetEngine.getService().staffFeeSeriesStaffDetail(seriesNo, page + "", pageSize + "", queryMonth,""), new OnAcceptResListener() {
                @Override
                public boolean onResAccept(Res res) {
                    view.getHeadData((RLRES) res);
                    return false;
                }
            });
        }


    }
}
