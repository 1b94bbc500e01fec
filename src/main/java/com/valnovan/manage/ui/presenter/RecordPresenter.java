/*
 * Fetches two lookup lists for the record view: dictionary entries for a type key, and the market
 * category list.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.RecordView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class RecordPresenter extends BasePresenter<RecordView> {

    public void sysDict(String typeKey){
        // typeKey is sent unchanged. The data is passed on as a raw ArrayList, so element types
        // are not checked.
        requestNormalData(NetEngine.getService().sysDict(typeKey), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void categoryList(){
        // An empty string is always passed as marketCategoryList's single argument.
        requestNormalData(NetEngine.getService().marketCategoryList(""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
