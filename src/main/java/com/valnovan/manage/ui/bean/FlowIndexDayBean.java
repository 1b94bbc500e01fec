/*
 * Holds flow totals: a summary, then day rows, each with its own sums and a list of
 * RLRES.SummaryBean entries.
 */
package com.valnovan.manage.ui.bean;

import com.valnovan.manage.constants.RLRES;

import java.util.List;

public class FlowIndexDayBean {

    public SummaryBean summary;
    public List<ListBean> list;

    /**
     * A separate type from RLRES.SummaryBean, which the row lists use.
     */
    public static class SummaryBean {

        public String costSum;
        public String finishNumSum;
        public String price;
    }

    public static class ListBean {

        public String createTimeString;
        public String finishNumSum;
        public String costSum;
        public List<RLRES.SummaryBean> taskStaffFlowlist;
    }
}
