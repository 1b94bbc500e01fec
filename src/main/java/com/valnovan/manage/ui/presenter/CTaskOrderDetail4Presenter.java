/*
 * Fetches the completed task orders for one task between two times, taken from the view's params
 * map, and passes the whole list response to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.CTaskOrderDetail4View;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class CTaskOrderDetail4Presenter extends RLRVPresenter<CTaskOrderDetail4View> {


    @Override
    public void getData() {
        // Params must be a Map, or this cast throws ClassCastException; a key that is absent reads
        // as null.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String taskNo = map.get("taskNo");
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        // No page or pageSize is sent, unlike the paged list presenters such as
        // CTaskOrderPresenter.
        requestNormalListData(
                NetEngine.getService().completeTaskOrderList(taskNo, beginTime, endTime, "", ""),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.completeTaskOrderList((RLRES) res);
                        return false;
                    }
                }
        );
    }
}
