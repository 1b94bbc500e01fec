/*
 * Pairs an order number with an order title, both set by its single constructor.
 */
package com.valnovan.manage.ui.bean;

/**
 * 收购单老板搜索
 */
public class OrderBossQueryBean {
    public String orderTitle;
    public String orderNo;

    public OrderBossQueryBean(String orderNo, String orderTitle) {
        this.orderNo = orderNo;
        this.orderTitle = orderTitle;
    }
}
