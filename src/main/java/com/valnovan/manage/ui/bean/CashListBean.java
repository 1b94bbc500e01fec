/*
 * Nests a cash ledger. An overall summary holds the balance and the in and out sums. A list of
 * entries follows, each with its own sums, current balance, billDay and a list of bill records.
 * All amounts and dates are strings, so any arithmetic or formatting needs parsing first.
 * ParamsBean declares no fields, so a params object maps to an empty instance.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class CashListBean {

    public SummaryBean summary;
    public List<ListBean> list;

    public static class SummaryBean {

        public String balance;
        public String outAmountSum;
        public String inAmountSum;
    }

    public static class ListBean {

        public String inAmountSum;
        public String outAmountSum;
        public String curBalance;
        public String billDay;
        public List<BillCashListBean> billCashList;

        public static class BillCashListBean {

            public String type;
            public String billDate;
            public String updateBy;
            public String aliasName;
            public ParamsBean params;
            public String remark;
            public String delFlag;
            public String userId;
            public String searchValue;
            public String updateTime;
            public String id;
            public String cashNo;
            public String curBalance;
            public String createBy;
            public String balance;
            public String userName;
            public String amount;
            public String createTime;
            public String cusId;

            public static class ParamsBean {
            }
        }
    }
}
