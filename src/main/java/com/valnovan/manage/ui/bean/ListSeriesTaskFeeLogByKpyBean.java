/*
 * Holds a pair of fee log entries under newLog and oldLog.
 */
package com.valnovan.manage.ui.bean;

public class ListSeriesTaskFeeLogByKpyBean {

    public NewLogBean newLog;
    public OldLogBean oldLog;

    public static class NewLogBean {

        public String otherFee;
        public String manageFee;
        public String extend4;
        public String extend5;
        public String extend3;
        public String extend2;
        public String extend1;
        public String handFee;
        public String totalFee;
        public String createTimeString;
        public String createUserName;
        public String packFee;
        public String workFee;
        public String agentFee;
        public String carriageFee;
        public String createDate;
    }

    /**
     * Has the same sixteen fields as NewLogBean but is its own type, so a value of one cannot be
     * assigned to the other, and a field added to one is not added to the other.
     */
    public static class OldLogBean {

        public String otherFee;
        public String manageFee;
        public String extend4;
        public String extend5;
        public String extend3;
        public String extend2;
        public String extend1;
        public String handFee;
        public String totalFee;
        public String createTimeString;
        public String createUserName;
        public String packFee;
        public String workFee;
        public String agentFee;
        public String carriageFee;
        public String createDate;
    }
}
