/*
 * One callback delivers a category's market quotes as MarketQuotationBean items, in a parameter
 * named type.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.MarketQuotationBean;

import java.util.ArrayList;

public interface CategoryQuotationView extends BaseView {

    /**
     * 品类行情
     * @param type
     */
    void priceCategoryDetail(ArrayList<MarketQuotationBean> type);
}
