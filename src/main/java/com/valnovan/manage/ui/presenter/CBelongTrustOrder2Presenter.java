/*
 * Pages through the to-be-confirmed task list, sending an empty status and "1" as the fourth
 * filter, unlike CBelongTrustOrderPresenter.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.CBelongTrustOrder2View;
import com.valnovan.manage.utils.NetEngine;

/**
 * 待确认
 */
public class CBelongTrustOrder2Presenter extends RLRVPresenter<CBelongTrustOrder2View> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().taskPreList("", page+"", pageSize+"", "1"));
    }

    public void taskInit(String taskId) {

    }

}
