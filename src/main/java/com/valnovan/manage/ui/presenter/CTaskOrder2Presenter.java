/*
 * Fetches the task order list without filters or paging and passes the raw ArrayList result to the
 * view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CTaskOrder2View;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

/**
 * 委托单列表
 */
public class CTaskOrder2Presenter extends BasePresenter<CTaskOrder2View> {

    public void orderTaskList() {
        requestNormalData(NetEngine.getService().orderTaskList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unlike the RLRVPresenter lists, no page or pageSize is sent here.
                view.orderTaskList((ArrayList) res.getData());
                return false;
            }
        });
    }

}
