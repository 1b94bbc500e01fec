package com.valnovan.manage.ui.bean;

/**
 * Summary counts and totals, all Strings; parse them before comparing.
 */
public class OrderIndexBean {
    //收购单数
    public String dealNum;
    //预计应付
    public String totalFee;
    //实际应付
    public String cost;
    //重量越界
    public String weight;
    //金额/单价不合理
    public String price;


}
