/*
 * Holds a fee name with its amount before and after a change, all three set by the constructor.
 */
package com.valnovan.manage.ui.bean;

public class OtherFeeBean2 {
    public String name;

    public String moneyBefore;

    public String moneyAfter;

    public OtherFeeBean2(String name, String moneyBefore, String moneyAfter) {
        this.name = name;
        this.moneyBefore = moneyBefore;
        this.moneyAfter = moneyAfter;
    }
}
