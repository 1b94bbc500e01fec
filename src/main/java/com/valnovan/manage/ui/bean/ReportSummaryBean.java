/*
 * Holds a report summary made of one TaskSummaryBean with period totals and a list of
 * LineChartListBean points, one per date. Both nested types carry price, cost and finishNum as
 * decimal strings such as "0.00", so a consumer must parse them before summing or plotting. In the
 * sample payload the points run day by day from 01-01 to 02-06. Days with no activity are still
 * listed with every value at "0.00", so the list length follows the dates covered rather than the
 * number of active days.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class ReportSummaryBean {
    /**
     * taskSummary : {"weight":"","price":"0.00","cost":"0.00","finishNum":"0.00"}
     * lineChartList : [{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-01"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-02"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-03"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-04"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-05"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-06"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-07"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-08"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-09"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-10"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-11"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-12"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-13"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-14"},{"cost":"0.00","finishNum":"3223.00","price":"37375.00","dateString":"01-15"},{"cost":"0.00","finishNum":"5.00","price":"1200.00","dateString":"01-16"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-17"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-18"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-19"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-20"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-21"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-22"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-23"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-24"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-25"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-26"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-27"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-28"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-29"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-30"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"01-31"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"02-01"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"02-02"},{"cost":"2.00","finishNum":"0.00","price":"0.00","dateString":"02-03"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"02-04"},{"cost":"0.00","finishNum":"0.00","price":"0.00","dateString":"02-05"},{"cost":"5.00","finishNum":"0.00","price":"0.00","dateString":"02-06"}]
     */

    public TaskSummaryBean taskSummary;
    /**
     * Points in the order received, and each element's dateString is the axis label. The sample
     * mixes all-zero days such as 01-01 with active ones such as 01-15, which has finishNum
     * 3223.00 and price 37375.00.
     */
    public List<LineChartListBean> lineChartList;

    /**
     * Aggregate totals for the whole period. Unlike the daily points it also carries weight, which
     * the sample sends as an empty string, so parsing weight as a number needs an empty check
     * first.
     */
    public static class TaskSummaryBean {
        /**
         * weight :
         * price : 0.00
         * cost : 0.00
         * finishNum : 0.00
         */

        public String weight;
        /**
         * No defaults are set, so a key missing from the payload leaves the field null.
         */
        public String price;
        public String cost;
        public String finishNum;
    }

    /**
     * One chart point with no weight field, so only price, cost and finishNum can be plotted per
     * day.
     */
    public static class LineChartListBean {
        /**
         * cost : 0.00
         * finishNum : 0.00
         * price : 0.00
         * dateString : 01-01
         */

        public String cost;
        public String finishNum;
        public String price;
        /**
         * Holds only month and day, as in "02-06", with no year. Ordering across a year boundary
         * therefore cannot be recovered from this value alone.
         */
        public String dateString;
    }
}
