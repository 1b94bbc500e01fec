/*
 * Requests one page of orderIndexList per getData call, sending the inherited page and pageSize as
 * decimal strings.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.utils.NetEngine;

/**
 * 账单列表
 */
public class StatementListPresenter extends RLRVPresenter {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().orderIndexList(page + "", pageSize + ""));
    }
}
