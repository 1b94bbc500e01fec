/*
 * Requests one page of staff fee records per getData call, turning the inherited page and pageSize
 * into strings; for example, page 3 becomes "3".
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.TallyBookView;
import com.valnovan.manage.utils.NetEngine;

/**
 * 记账
 */
public class TallyBookPresenter extends RLRVPresenter<TallyBookView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().staffFeeIndex(page + "", pageSize + ""));
    }
}
