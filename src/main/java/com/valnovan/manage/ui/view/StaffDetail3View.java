/*
 * Extends BaseView with three methods. customerAddressDetail receives the nested type
 * RLRES.SummaryBean rather than a whole RLRES. The other two methods each receive an ArrayList,
 * one of CustomerOrderListBean and one of OrderListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.bean.CustomerOrderListBean;
import com.valnovan.manage.ui.bean.OrderListBean;

import java.util.ArrayList;

public interface StaffDetail3View extends BaseView {
    void customerAddressDetail(RLRES.SummaryBean summaryBean);

    void customerOrderList(ArrayList<CustomerOrderListBean> customerOrderListBeans);

    void orderList(ArrayList<OrderListBean> orderListBeans);
}
