/*
 * Extends BaseView with orderCategoryNames and orderBossNames, each taking an ArrayList of its own
 * bean type rather than a general List.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderBossNameBean;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

public interface BalanceUnderwayView extends BaseView
{
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> categoryNameBeans);
    void orderBossNames(ArrayList<OrderBossNameBean> bossNameBeans);
}
