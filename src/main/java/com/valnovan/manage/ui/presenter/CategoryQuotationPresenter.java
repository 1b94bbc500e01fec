/*
 * Fetches price details for one category on one date and hands the list to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CategoryQuotationView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CategoryQuotationPresenter extends BasePresenter<CategoryQuotationView> {

    public void priceCategoryDetail(String date, String categoryName) {
        // date and categoryName go out as given, so their format is whatever the service accepts.
        requestNormalData(NetEngine.getService().priceCategoryDetail(date, categoryName),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Raw ArrayList cast; elements are not checked.
                        view.priceCategoryDetail((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }
}
