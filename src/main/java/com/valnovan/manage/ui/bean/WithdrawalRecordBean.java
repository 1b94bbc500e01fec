/*
 * Groups one queried month's outgoing total with a list of withdrawal rows, each carrying its
 * number, amount, channel, status and reason as strings.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class WithdrawalRecordBean {

    public String outAmount;
    public String queryMonth;
    public List<ListBean> list;

    public static class ListBean {

        public String reason;
        public String createTime;
        public String withdrawNo;
        public String applyAmount;
        public String channel;
        public String status;
    }
}
