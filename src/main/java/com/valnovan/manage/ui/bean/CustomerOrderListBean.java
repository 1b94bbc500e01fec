/*
 * Groups a list of OrderListBean entries under one category name.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class CustomerOrderListBean {

    public String categoryName;
    public List<OrderListBean> orderList;
}
