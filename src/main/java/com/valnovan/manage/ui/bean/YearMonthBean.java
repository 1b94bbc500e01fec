/*
 * Pairs an int yearMonth with a flag that stays zero until setFlag is called.
 */
package com.valnovan.manage.ui.bean;

public class YearMonthBean {

    public int yearMonth;
    public int flag;

    public YearMonthBean(int yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
