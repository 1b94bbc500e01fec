/*
 * Loads the membership payment records page by page, sending the inherited page and pageSize as
 * strings.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.OpenRecordView;
import com.valnovan.manage.utils.NetEngine;

public class OpenRecordPresenter extends RLRVPresenter<OpenRecordView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().vipFlowList(page + "", pageSize + ""));
    }
}
