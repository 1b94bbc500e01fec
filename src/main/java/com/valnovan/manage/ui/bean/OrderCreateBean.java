/*
 * Carries one order number string and nothing else.
 */
package com.valnovan.manage.ui.bean;

public class OrderCreateBean {

    /**
     * 老板订单号
     */
    public String orderNo;
}
