/*
 * Holds three lists for a home screen, receipts, friends and orders, whose nested types keep every
 * field as a String.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class HomeInfoBean {

    public List<ReceiptVosBean> receiptVos;
    public List<FriendVosBean> friendVos;
    public List<OrderVosBean> orderVos;

    public static class ReceiptVosBean {

        public String orderNo;
        public String title;
        public String category;
        public String amount;
        public String createTime;
        public String taskNo;
        public String receiptNo;
        public String price;
        public String weight;
        public String marketName;
    }

    /**
     * Same field set as FriendBossDetailBean.FriendBean, yet a separate type.
     */
    public static class FriendVosBean {

        public String friendId;
        public String agentId;
        public String nickName;
        public String realName;
        public String phone;
        public String avatar;
        public String tradeNum;
        public String totalTradeNum;
        public String spentAmount;
        public String isAuth;
    }

    /**
     * Several order figures come twice, a raw value and a String-suffixed variant such as
     * authedAmount and authedAmountString; the class keeps no link between them, so each must be
     * filled on its own.
     */
    public static class OrderVosBean {

        public String status;
        public String orderTitle;
        public String agentName;
        public String agentPhone;
        public String agentAddress;
        public String orderNum;
        public String tradeType;
        public String orderNo;
        public String authedAmount;
        public String authedAmountString;
        public String orderNumString;
        public String spentAmountString;
        public String averagePriceString;
        public String createTime;
        public String finishedNum;
        public String spentAmount;
        public String finishedNumString;
        public String averagePrice;
        public String completionRate;
    }
}
