/*
 * Fetches statistics by category name and forwards the resulting list to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CDataView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

/**
 * 数据统计
 */
public class CDataPresenter extends BasePresenter<CDataView> {

    public void reportCategoryList(String categoryName) {
        requestNormalData(NetEngine.getService().reportCategoryList(categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to a raw ArrayList, so its element type is not checked here;
                // data of another type fails the cast.
                view.reportCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }


}
