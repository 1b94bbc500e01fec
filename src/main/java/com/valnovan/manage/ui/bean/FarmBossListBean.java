/*
 * One trade row with phone, counts, trade times, price, cost, category and alias, all stored as
 * strings.
 */
package com.valnovan.manage.ui.bean;

public class FarmBossListBean {

    public String phone;
    public String dealNum;
    public String tradeTimeString;
    public String price;
    public String finishNum;
    public String tradeTime;
    public String cost;
    //延期
    public String deferNum;
    public String categoryName;
    public String aliasName;
}
