/*
 * Extends BaseView with moneyOrderDetail, taking a single OrderListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderListBean;

public interface BillingDetailsView extends BaseView
{
    void moneyOrderDetail(OrderListBean orderListBean);
}
