/*
 * Backs a paged category list that also has edit actions. getData loads the market category list
 * through the inherited list handling. Three calls delete a category or add categories, and each
 * posts its whole response back to the view. Both add paths report through view.categoryAdd, so
 * the view handles them alike.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CategoryManage2View;
import com.valnovan.manage.utils.NetEngine;

public class CategoryManage2Presenter extends RLRVPresenter<CategoryManage2View> {
    @Override
    public void getData() {
        // Nothing from the view is sent; the one argument is a fixed empty string.
        requestNormalListData(NetEngine.getService().marketCategoryList(""));
    }

    public void categoryDelete(String categoryId) {
        requestNormalData(NetEngine.getService().categoryDelete(categoryId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The cast assumes the delete response is a RES; any other type throws
                        // ClassCastException.
                        view.categoryDelete((RES) res);
                        return false;
                    }
                }, true);
    }

    public void staffCategoryAdd(String staffId, String categoryNos) {
        // categoryNos is a single string passed through unchanged; no joining or checking happens
        // here.
        requestNormalData(NetEngine.getService().staffCategoryAdd(staffId, categoryNos),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.categoryAdd((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Unlike staffCategoryAdd, this variant sends taskNo as its first argument.
     */
    public void categoryAdd(String taskNo, String categoryName, String categoryNo) {
        requestNormalData(NetEngine.getService().categoryAdd(taskNo, categoryName, categoryNo),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.categoryAdd((RES) res);
                        return false;
                    }
                }, true);
    }
}
