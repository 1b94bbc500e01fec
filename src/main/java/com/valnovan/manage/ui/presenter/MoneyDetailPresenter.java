/*
 * Backs the account-flow screen. It loads flow records for a month and type, and it loads filter
 * options from a system dictionary by code. Each result goes to MoneyDetailView as the data
 * payload.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.FlowListBean;
import com.valnovan.manage.ui.view.MoneyDetailView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class MoneyDetailPresenter extends BasePresenter<MoneyDetailView> {
    /**
     * 账户流水列表
     */
    public void getFlowList(String queryMonth, String type) {
        requestNormalData(NetEngine.getService().getFlowList(queryMonth, type), res -> {
            // The data payload is cast to FlowListBean; queryMonth and type are forwarded
            // unchanged.
            view.getFlowList((FlowListBean) res.getData());
            return false;
        });
    }

    /**
     * 账户流水筛选条件
     */
    public void sysDict(String code) {
        requestNormalData(NetEngine.getService().sysDict(code), res -> {
            // The dictionary entries arrive as a raw ArrayList, so their element type is unchecked
            // until the view reads them.
            view.sysDict((ArrayList) res.getData());
            return false;
        }, true);
    }
}
