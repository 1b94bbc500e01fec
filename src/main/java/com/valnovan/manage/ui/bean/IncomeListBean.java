/*
 * Holds an income listing: overall sums, then day groups, each with its own weight, amount and
 * count and the income records for that day.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class IncomeListBean {

    public SummaryBean summary;
    public List<ListBean> list;


    public static class SummaryBean {

        public String weightSum;
        public String amountSum;
        public String balanceSum;
        public String totalFeeSum;
    }

    public static class ListBean {

        public String weight;
        public String amount;
        public String num;
        public String billDay;
        /**
         * BillIncomeListBean shares most field names with IncomeDetailBean but has no sharer or
         * loss, adds fields such as createBy, updateTime and delFlag, and is not Parcelable;
         * nothing here converts one into the other.
         */
        public List<BillIncomeListBean> billIncomeList;

        public static class BillIncomeListBean {

            public String carriageFee;
            public String amount;
            public String stallFee;
            public String address;
            public String num;
            public String weight;
            public String billDate;
            public String updateBy;
            public String createTime;
            public String remark;
            public String id;
            public String type;
            public String categoryName;
            public String incomeNo;
            public String balance;
            public String enterFee;
            public String extend3;
            public String extend2;
            public String totalFee;
            public String extend5;
            public String extend4;
            public String extend1;
            public String updateTime;
            public String cusName;
            public String searchValue;
            public String userId;
            public String createBy;
            public String cusId;
            public String delFlag;
            public ParamsBean params;
            public String queryMonth;

            /**
             * Declares no members, so it holds no params values.
             */
            public static class ParamsBean {
            }
        }
    }
}
