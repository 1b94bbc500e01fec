/*
 * One record with a decimal-string amount, a userName and a billDate in yyyy-MM-dd form.
 */
package com.valnovan.manage.ui.bean;

public class ReturnMoneyRecordBean {
    /**
     * amount : 600.00
     * userName : 批发6
     * billDate : 2020-02-06
     */

    public String amount;
    public String userName;
    public String billDate;
}
