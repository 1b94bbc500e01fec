/*
 * Flat record of fee figures, timestamps, status and title, all held as strings. It also carries
 * the dealNum/deferNum pair and the seriesNo, cost, finishNum and price group used by different
 * list states.
 */
package com.valnovan.manage.ui.bean;

public class TallyBookBean {
    public String carriageFee;
    public String agentFee;
    public String workFee;
    public String createTimeString;
    public String otherFee;
    public String extend3;
    public String type;
    public String extend4;
    public String extend5;
    public String extend1;
    public String extend2;
    /**
     * Held as its own string next to the component fees, and nothing in this class recomputes it
     * from them.
     */
    public String totalFee;
    public String packFee;
    public String manageFee;
    public String taskTitle;
    public String status;
    public String handFee;
    public String finishTimeString;
    public String createTime;
    public String updateTime;
    public String serviceFee;

    //待处理里属性
    public String dealNum;  //中括号前的还没定
    public String deferNum; //中括号内最后一个数
    //处理中属性
    public String seriesNo;
    public String cost;
    public String finishNum;
    public String price;
}
