/*
 * Fills one paged list from one of two services, chosen by the "type" entry of the view's
 * parameter map, and deletes a series on request.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.CustomerRecordView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class CustomerRecordPresenter extends RLRVPresenter<CustomerRecordView> {
    @Override
    public void getData() {
        // Map keys and locals differ: type holds "dictValue", classify holds "categoryName" and
        // buyerStaffId holds "kpyId", while the "type" key itself becomes isAnalog.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String start = map.get("startDate");
        String end = map.get("endDate");
        String type = map.get("dictValue");
        String classify = map.get("categoryName");
        String buyerStaffId = map.get("kpyId");
        String isAnalog = map.get("type");
        // A null or empty type returns before any request. A value other than "1" or "2" matches
        // no case, so no request is sent then either.
        if (TextUtils.isEmpty(isAnalog)) return;
        switch (isAnalog) {
            case "1":
                // Case "1" sends the dates, type and classify to staffList, and its reply goes to
                // view.getData as a whole RLRES.
                requestNormalListData(NetEngine.getService().staffList(start, end, type, classify, page + "", pageSize + ""), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getData((RLRES) res);
                        return false;
                    }
                });
                break;
            case "2":
                // Case "2" sends the dates and buyerStaffId to taskSeriesList instead, with the
                // same RLRES hand-off.
                requestNormalListData(NetEngine.getService().taskSeriesList(start, end, buyerStaffId, page + "", pageSize + ""), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getData((RLRES) res);
                        return false;
                    }
                });
                break;

        }
    }

    /**
     * 删除系列
     * @param seriesNo
     */

    public void taskTaskDel(String seriesNo) {
        // Deletes by seriesNo, and the view gets the whole response as RES.
        requestNormalData(NetEngine.getService().taskTaskDel(seriesNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskTaskDel((RES) res);
                return false;
            }
        }, true);
    }
}
