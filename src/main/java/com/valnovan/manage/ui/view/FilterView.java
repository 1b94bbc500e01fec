/*
 * Filter callbacks: category names arrive as OrderCategoryNameBean items and trader names as
 * OrderBossNameBean items, the same bean types EntryOrdersView uses.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderBossNameBean;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

public interface FilterView extends BaseView {

    /**
     * 经纪人侧品类名筛选
     * @param data
     */
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> data);

    /**
     * 经纪人侧交易者名筛选
     * @param data */
    void orderBossNames(ArrayList<OrderBossNameBean> data);
}
