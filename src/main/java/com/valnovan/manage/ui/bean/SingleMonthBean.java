/*
 * Pairs a month label with an int isSelect flag, both set together by the constructor.
 */
package com.valnovan.manage.ui.bean;

public class SingleMonthBean {
    public String month;
    public int isSelect;

    public SingleMonthBean(String month, int isSelect) {
        this.month = month;
        this.isSelect = isSelect;
    }
}
