/*
 * Holds pricing and fee figures. Only price is a BigDecimal, which keeps exact decimal digits,
 * while every other amount and flag is a string that needs parsing before arithmetic.
 */
package com.valnovan.manage.ui.bean;

import java.math.BigDecimal;

public class PreCompleteInitBean {
    /**
     * 均价
     */
    public BigDecimal price;
    /**
     * 成本价
     */
    public String costPrice;
    /**
     * 管理费
     */
    public String manageFee;
    public String serviceFee;
    public String managePrice;
    public String amount;
    //待卖
    public String weight;
    //需支付
    public String totalFee;
    //是否需要自动创建卖出单
    public String isCreate;

}
