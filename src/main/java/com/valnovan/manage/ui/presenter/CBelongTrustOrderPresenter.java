/*
 * Pages through the task list, filtered by a status the view provides, and sends a confirm request
 * for single entries, handing that request's full response to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CBelongTrustOrderView;
import com.valnovan.manage.utils.NetEngine;

/**
 * 委托单列表
 */
public class CBelongTrustOrderPresenter extends RLRVPresenter<CBelongTrustOrderView> {


    @Override
    public void getData() {
        // getParams_2() must hold a String status; it goes in the first taskPreList slot, and the
        // fourth slot stays empty.
        String status = (String) view.getParams_2();
        requestNormalListData(NetEngine.getService().taskPreList(status, page+"", pageSize+"", ""));
    }

    public void taskPreConfirm(String id, String status) {
        requestNormalData(NetEngine.getService().taskPreConfirm(id, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        },true);
    }
}
