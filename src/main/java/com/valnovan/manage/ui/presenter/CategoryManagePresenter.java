/*
 * Lets a view list, add and remove categories either for a task, by taskNo, or for a staff member,
 * by staffId. The task and staff variants of each action share one view callback: categoryInit for
 * loading, categoryAdd for adding and categoryRemove for removal. The view therefore reacts the
 * same way whichever owner was used. Unlike CategoryManage2Presenter, none of these calls passes
 * true as a third argument to requestNormalData.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CategoryManageView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CategoryManagePresenter extends BasePresenter<CategoryManageView> {

    public void categoryInit(String taskNo) {
        requestNormalData(NetEngine.getService().categoryInit(taskNo),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Raw ArrayList cast, so element types go unchecked, and a null body
                        // reaches the view as null.
                        view.categoryInit((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void staffCategoryInit(String staffId) {
        requestNormalData(NetEngine.getService().staffCategoryInit(staffId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Staff lists go to the same categoryInit callback as task lists.
                        view.categoryInit((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void categoryAdd(String taskNo, String categoryName, String categoryNo) {
        // Same service request as CategoryManage2Presenter.categoryAdd, but without the third true
        // argument.
        requestNormalData(NetEngine.getService().categoryAdd(taskNo, categoryName, categoryNo),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.categoryAdd((RES) res);
                        return false;
                    }
                });
    }

    public void staffCategoryAdd(String staffId, String categoryNos) {
        // categoryNos is one string forwarded unchanged.
        requestNormalData(NetEngine.getService().staffCategoryAdd(staffId, categoryNos),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Reported through categoryAdd, the same callback as the task version.
                        view.categoryAdd((RES) res);
                        return false;
                    }
                });
    }

    /**
     * categoryName and categoryNo are forwarded unchanged along with taskNo.
     */
    public void categoryRemove(String taskNo, String categoryName, String categoryNo) {
        requestNormalData(NetEngine.getService().categoryRemove(taskNo, categoryName, categoryNo),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.categoryRemove((RES) res);
                        return false;
                    }
                });
    }

    /**
     * Takes a staff id and a category number rather than a single category id. The view
     * still sees the same categoryRemove callback.
     */
    public void staffCategoryDelete(String staffId, String categoryNo) {
        requestNormalData(NetEngine.getService().staffCategoryDelete(staffId, categoryNo),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.categoryRemove((RES) res);
                        return false;
                    }
                });
    }
}
