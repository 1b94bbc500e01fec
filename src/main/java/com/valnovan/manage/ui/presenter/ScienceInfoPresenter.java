/*
 * Requests the article list one page at a time, sending the inherited page and pageSize as strings
 * and no filter.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.ScienceInfoView;
import com.valnovan.manage.utils.NetEngine;

public class ScienceInfoPresenter extends RLRVPresenter<ScienceInfoView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().msgArticleList(page + "", pageSize + ""));
    }
}
