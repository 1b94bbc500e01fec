/*
 * Sends requests to create, edit and delete a category and hands each response to AddCategoryView.
 * Each method builds its call from NetEngine.getService() and runs it through the inherited
 * requestNormalData with a true flag. The accept callback casts the whole Res to RES and passes it
 * to the matching view method.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.AddCategoryView;
import com.valnovan.manage.utils.NetEngine;

public class AddCategoryPresenter extends BasePresenter<AddCategoryView> {

    /**
     * The name and the three pricing strings are sent as given, with no checks.
     */
    public void categoryAdd(String categoryName, String servicePrice, String managePrice, String lossRate) {
        requestNormalData(NetEngine.getService().categoryAdd(categoryName, servicePrice, managePrice, lossRate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Edits send the id in place of categoryName, so categoryEdit cannot change the name.
     */
    public void categoryEdit(String id, String servicePrice, String managePrice, String lossRate) {
        requestNormalData(NetEngine.getService().categoryEdit(id, servicePrice, managePrice, lossRate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryEdit((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Only the id is sent, and the result reaches the view through categoryDelete.
     */
    public void categoryDelete(String id) {
        requestNormalData(NetEngine.getService().categoryDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryDelete((RES) res);
                return false;
            }
        }, true);
    }

}
