/*
 * Splits an order's detail into two nested parts: OrderVoBean with the order's own figures and
 * status, and OrderFinshVoBean with the car plate and per-item fees. A top-level usable amount
 * sits beside them. Every value is a string, and each nested part is null until assigned.
 * usableAmount exists both at the top level and inside OrderVoBean as two independent fields.
 */
package com.valnovan.manage.ui.bean;

public class OrderDetailBean {

    public OrderFinshVoBean orderFinshVo;
    public OrderVoBean orderVo;
    public String usableAmount;

    public static class OrderFinshVoBean {

        public String carPlate;
        public String carriageFee;
        public String workFee;
        public String packFee;
        public String extrasFee;
        public String agentFee;
        public String otherFee;
    }

    public static class OrderVoBean {

        public String agentAddress;
        public String agentName;
        public String agentPhone;
        public String authedAmount;
        public String authedAmountString;
        public String averagePrice;
        public String completionRate;
        public String createTime;
        public String finishedNum;
        public String finishedNumString;
        public String orderNo;
        public String orderNum;
        public String orderNumString;
        public String orderTitle;
        public String spentAmount;
        public String status;
        public String tradeType;
        public String usableAmount;
    }

}
