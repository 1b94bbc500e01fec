/*
 * Holds fee totals and a list of per-staff fee rows.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class ListSeriesTaskFeeByKpyBean {

    public FeeSumBean feeSum;
    public List<ListBean> list;

    /**
     * Each of the thirteen fields is a ListBean fee field name plus a Sum suffix, for example
     * handFee and handFeeSum; nothing here computes them, so they hold only what is assigned.
     */
    public static class FeeSumBean {

        public String manageFeeSum;
        public String handFeeSum;
        public String otherFeeSum;
        public String workFeeSum;
        public String packFeeSum;
        public String agentFeeSum;
        public String extend5Sum;
        public String carriageFeeSum;
        public String extend2Sum;
        public String extend1Sum;
        public String extend4Sum;
        public String totalFeeSum;
        public String extend3Sum;
    }

    /**
     * Besides the fee amounts, each row carries staff identity, pay type, check status and reason,
     * and pay status, all as strings.
     */
    public static class ListBean {

        public String otherFee;
        public String staffUserId;
        public String feePayType;
        public String isSelf;
        public String manageFee;
        public String type;
        public String packFee;
        public String agentFee;
        public String extend5;
        public String carriageFee;
        public String extend2;
        public String extend1;
        public String extend4;
        public String feeCheckReason;
        public String handFee;
        public String staffId;
        public String feeCheckStatus;
        public String createTime;
        public String feePayStatus;
        public String totalFee;
        public String workFee;
        public String extend3;
        public String staffNickName;
        public String remark;
    }
}
