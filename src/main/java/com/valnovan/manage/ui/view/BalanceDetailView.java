/*
 * Extends BaseView with customerBalanceList, taking a CashListBean, and customerCashCreate, taking
 * a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CashListBean;

public interface BalanceDetailView extends BaseView
{
    void customerBalanceList(CashListBean cashListBean);
    void customerCashCreate(RES res);
}
