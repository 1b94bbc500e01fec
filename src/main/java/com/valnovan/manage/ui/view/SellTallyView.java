/*
 * Extends BaseView with three methods: incomeList receives an IncomeListBean, customerList
 * receives an ArrayList of CustomListBean, and incomeDelete receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomListBean;
import com.valnovan.manage.ui.bean.IncomeListBean;

import java.util.ArrayList;

public interface SellTallyView extends BaseView {
    void incomeList(IncomeListBean incomeListBean);

    void customerList(ArrayList<CustomListBean> customListBeanArrayList);

    void incomeDelete(RES res);
}
