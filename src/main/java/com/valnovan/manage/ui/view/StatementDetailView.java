/*
 * Extends BaseView with one method that receives a single OrderListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderListBean;

public interface StatementDetailView extends BaseView {
    void moneyOrderDetail(OrderListBean orderListBean);
}
