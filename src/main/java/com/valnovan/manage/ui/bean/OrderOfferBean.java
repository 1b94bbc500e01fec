/*
 * Carries a quote result: an int pay type, a failure message, and two lists sharing
 * SuccessOrderBean, one for successful orders and one for failed orders.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

/**
 * 一键报价
 */
public class OrderOfferBean {

    public int payType;
    public String failMsg;
    public List<SuccessOrderBean> successOrder;
    public List<SuccessOrderBean> failOrder;


    public static class SuccessOrderBean {

        public String amount;
        public String farmerName;
        public String farmerPhone;
        public String price;
        public String serviceFee;
        public String type;
        public String weight;
    }
}
