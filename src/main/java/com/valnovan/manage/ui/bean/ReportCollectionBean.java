/*
 * Holds overall collection totals for a logged-in user id together with a per-staff list. Each
 * StaffsBean repeats the price, cost, count and fee figures beside category, market and contact
 * fields.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

/**
 * 业务员收购表
 */
public class ReportCollectionBean {

    public String cost;
    public String finishNum;
    public String loginUserId;
    public String price;
    public String totalFee;
    public List<StaffsBean> staffs;

    public static class StaffsBean {

        public String categoryName;
        //是否整买
        public String isExact;
        public String collectionId;
        public String marketId;
        public String aliasName;
        public String totalFee;
        public String phone;
        public String price;
        public String cost;
        public String finishNum;
    }
}
