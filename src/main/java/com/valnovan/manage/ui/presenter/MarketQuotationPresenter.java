/*
 * Loads the market price categories for a given release time and passes the data payload, as a raw
 * ArrayList, to MarketQuotationView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.MarketQuotationView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class MarketQuotationPresenter extends BasePresenter<MarketQuotationView> {
    /**
     * 市场行情分类列表
     */
    public void priceCategoryList(String releaseTimeString) {
        requestNormalData(NetEngine.getService().priceCategoryList(releaseTimeString), res -> {
            // The raw cast leaves the element type unchecked until the view reads the items.
            view.priceCategoryList((ArrayList) res.getData());
            return false;
        }, true);
    }
}
