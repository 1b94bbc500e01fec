/*
 * Loads a category list into the view by one of two queries. categoryList asks by staff id, while
 * flowCategoryList filters by staff user, creation time, series and keywords. Both deliver the
 * data through view.categoryList.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CategoryManage3View;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CategoryManage3Presenter extends BasePresenter<CategoryManage3View> {
    public void categoryList(String staffId) {
        requestNormalData(NetEngine.getService().categoryList(staffId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The data is cast to a raw ArrayList, so element types are not checked
                        // here; a null body reaches the view as null.
                        view.categoryList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void flowCategoryList(String staffUserId, String createTime, String seriesNo, String keyWords) {
        requestNormalData(NetEngine.getService().flowCategoryList(staffUserId, createTime, seriesNo, keyWords),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.categoryList((ArrayList) res.getData());
                        return false;
                    }
                });
    }
}
