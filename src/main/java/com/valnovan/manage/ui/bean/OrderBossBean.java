/*
 * Holds one boss order with amounts, rates, counts and the creation timestamp, all as strings, so
 * any arithmetic needs parsing first. Raw fields sit beside *String counterparts, such as
 * authedAmount with authedAmountString, and they are set independently.
 */
package com.valnovan.manage.ui.bean;

public class OrderBossBean {

    public String agentAddress;
    public String agentName;
    public String agentPhone;
    /**
     * 授权金额
     */
    public String authedAmount;

    public String authedAmountString;

    /**
     * 均价
     */
    public String averagePrice;

    /**
     * 创建时间，时间戳
     */
    public String createTime;

    /**
     * 结算率
     */
    public String completionRate;

    /**
     * 交易类型
     */
    public String tradeType;

    /**
     * 已售数量
     */
    public String finishedNum;
    /**
     * 老板订单号
     */
    public String orderNo;
    public String orderNum;

    /**
     * 订单名称
     */
    public String orderTitle;

    /**
     * 已售金额
     */
    public String spentAmount;
    /**
     * 状态
     */
    public String status;

    public String orderNumString;
}
