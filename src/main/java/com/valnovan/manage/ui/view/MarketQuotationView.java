package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.MarketQuotationBean;

import java.util.ArrayList;

/**
 * 市场行情
 */
public interface MarketQuotationView extends BaseView {

    /**
     * 品类列表
     * @param data */
    void priceCategoryList(ArrayList<MarketQuotationBean> data);

}
