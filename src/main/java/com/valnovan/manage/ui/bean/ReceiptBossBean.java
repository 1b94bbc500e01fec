/*
 * Holds one receipt line matched to a boss order, linking the order, receipt and task numbers with
 * the title, category, market, price, weight and total, all as strings.
 */
package com.valnovan.manage.ui.bean;

public class ReceiptBossBean {

    /**
     * 订单总额
     */
    public String amount;
    /**
     * 分类
     */
    public String category;

    /**
     * 匹配时间
     */
    public String createTime;
    /**
     * 交易市场
     */
    public String marketName;
    /**
     * 老板订单号
     */
    public String orderNo;
    /**
     * 收购单价
     */
    public String price;
    /**
     * 收货单号
     */
    public String receiptNo;
    /**
     * 收购单号
     */
    public String taskNo;

    /**
     * 订单标题
     */
    public String title;
    /**
     * 收货重量
     */
    public String weight;

}
