/*
 * Pairs a name with a status string, both set by its single constructor.
 */
package com.valnovan.manage.ui.bean;

public class OrderStatusBean {

    /**
     * 值名
     */
    public String name;
    /**
     * 值
     */
    public String status;

    public OrderStatusBean(String name, String status) {
        this.name = name;
        this.status = status;
    }
}
