/*
 * Pairs a fee name with its amount as text, both set through the constructor.
 */
package com.valnovan.manage.ui.bean;

public class OtherFeeBean {
    /**
     * 费用名称
     */
    public String name;
    /**
     * 金额
     */
    public String money;


    public OtherFeeBean(String name, String money) {
        this.name = name;
        this.money = money;
    }
}
