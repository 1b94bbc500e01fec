/*
 * Holds one trade order as public String fields only, covering parties, market, payment state,
 * category and money and weight figures.
 */
package com.valnovan.manage.ui.bean;

public class FarmerTradeTodayBean {

    public String orderNo;
    public String createTime;
    public String marketName;
    public String marketAddress;
    public String bossName;
    public String agentName;
    public String payType;
    public String isPay;
    public String payTime;
    public String categoryName;
    public String price;
    public String weight;
    public String loss;
    public String amount;
    public String serviceFee;
    public String status;
    public String cancelTime;
    public String isModify;
    public String grossNo;
    public String grossDeviceNo;
    public String tareWeight;
    public String barCode;
    public String payAmount;
    public String isDefer;
    public String createTimeDate;
    /**
     * Weights come in pairs, a raw value and a Str variant such as tareWeight and tareWeightStr;
     * nothing here links the two, so each is set on its own.
     */
    public String tareWeightStr;
    public String grossWeight;
    public String grossWeightStr;
}
