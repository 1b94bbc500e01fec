/*
 * Extends RLRVView with a callback for removing a temporary order, answered by a RES. It also adds
 * callbacks for the category name list and the trader name list, each delivered as a list of
 * beans.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OrderBossNameBean;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

public interface EntryOrdersView extends RLRVView {
    /**
     * 删除交易账单
     * @param data */
    void orderTempRemove(RES data);
    /**
     * 品类名
     * @param data */
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> data);
    /**
     * 交易者名
     * @param data */
    void orderBossNames(ArrayList<OrderBossNameBean> data);
}
