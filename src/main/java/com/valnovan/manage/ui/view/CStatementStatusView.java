/*
 * Extends RLRVView with five methods: orderManualPayment and orderDelete take a RES, orderList
 * takes an RLRES, and customerList and categoryList take ArrayLists of their own beans.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CustomerListBean;

import java.util.ArrayList;

public interface CStatementStatusView extends RLRVView
{
    void orderManualPayment(RES res);
    void orderDelete(RES res);
    void orderList(RLRES res);
    void customerList(ArrayList<CustomerListBean> customerList);
    void categoryList(ArrayList<CategoryListBean> categoryList);
}
