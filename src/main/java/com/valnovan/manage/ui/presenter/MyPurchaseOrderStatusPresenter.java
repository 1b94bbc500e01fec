/*
 * Requests one page of boss orders through RLRVPresenter's paged loading, filtered by the view's
 * second parameter.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.MyPurchaseOrderStatusView;
import com.valnovan.manage.utils.NetEngine;

public class MyPurchaseOrderStatusPresenter extends RLRVPresenter<MyPurchaseOrderStatusView> {
    @Override
    public void getData() {
        // The cast throws unless getParams_2 returns a String or null.
        String params_2 = (String) view.getParams_2();
        requestNormalListData(NetEngine.getService().orderBossList(params_2, page + "", pageSize + ""));
    }
}
