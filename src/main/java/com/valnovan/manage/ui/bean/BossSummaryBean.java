/*
 * Summary totals held as strings, alongside beginTime and endTime strings.
 */
package com.valnovan.manage.ui.bean;

public class BossSummaryBean {

    public SummaryBean summary;
    public String beginTime;
    public String endTime;

    public static class SummaryBean {

        public String spentAmount;
        public String finishedNum;
    }
}
