/*
 * Sum figures held as decimal strings: costSum, finshFeeSum and a nested FeeSumBean with one sum
 * per fee category plus totalFeeSum.
 */
package com.valnovan.manage.ui.bean;

public class TaskCompleteInitBean {

    /**
     * costSum : 0.00
     * finshFeeSum : 0.00
     * feeSum : {"agentFeeSum":"0.00","packFeeSum":"0.00","carriageFeeSum":"0.00","workFeeSum":"0.00","totalFeeSum":"0.00","otherFeeSum":"0.00","extrasFeeSum":"0.00"}
     */

    public String costSum;
    /**
     * The field name matches the sample key exactly, including the "finsh" spelling.
     */
    public String finshFeeSum;
    public FeeSumBean feeSum;

    /**
     * Distinct from TaskFeeListBean.FeeSumBean. This one has extrasFeeSum but no handFee,
     * manageFee or extend sums.
     */
    public static class FeeSumBean {
        /**
         * agentFeeSum : 0.00
         * packFeeSum : 0.00
         * carriageFeeSum : 0.00
         * workFeeSum : 0.00
         * totalFeeSum : 0.00
         * otherFeeSum : 0.00
         * extrasFeeSum : 0.00
         */

        public String agentFeeSum;
        public String packFeeSum;
        public String carriageFeeSum;
        public String workFeeSum;
        public String totalFeeSum;
        public String otherFeeSum;
        public String extrasFeeSum;
    }
}
