/*
 * Wraps a single TaskBean under the task key. That bean combines one staff member's assignment on
 * a task with quantities, price, cost, itemised fees, and payment and display flags. Every value,
 * including the fee amounts, is a string, so totals must be computed after parsing.
 */
package com.valnovan.manage.ui.bean;

public class TaskStaffDetailBean {


    /**
     * task : {"staffNickName":"张三哟","agentFee":"0.00","extend1":"0.00","extend3":"0.00","extend2":"0.00","extend5":"0.00","extend4":"0.00","carriageFee":"0.00","remark":"0","owner":"123456789","workFee":"6.00","type":"3","staffId":"1206180680687239169","taskNo":"12312","staffAvatar":"CgAGTV7v1_iAWAa2AADOllMNfHs66.jpg","otherFee":"8.00","status":"1","totalFee":"177.82","isSelf":"1","price":"12","handFee":"2.00","dealNum":"12.00","serviceFee":"1.20","cost":"0.00","taskTitle":"739","packFee":"1.00","finishNum":"12.00","manageFee":"2.00","categoryName":"猪"}
     */

    public TaskBean task;

    /**
     * Has an explicit no-argument constructor, so it can be created empty and filled field by
     * field.
     */
    public static class TaskBean {
        /**
         * staffNickName : 张三哟
         * agentFee : 0.00
         * extend1 : 0.00
         * extend3 : 0.00
         * extend2 : 0.00
         * extend5 : 0.00
         * extend4 : 0.00
         * carriageFee : 0.00
         * remark : 0
         * owner : 123456789
         * workFee : 6.00
         * type : 3
         * staffId : 1206180680687239169
         * taskNo : 12312
         * staffAvatar : CgAGTV7v1_iAWAa2AADOllMNfHs66.jpg
         * otherFee : 8.00
         * status : 1
         * totalFee : 177.82
         * isSelf : 1
         * price : 12
         * handFee : 2.00
         * dealNum : 12.00
         * serviceFee : 1.20
         * cost : 0.00
         * taskTitle : 739
         * packFee : 1.00
         * finishNum : 12.00
         * categoryName : 猪
         */

        public String staffNickName;
        /**
         * totalFee is not the sum of the fee fields. In the sample the nonzero fees give 6.00 +
         * 8.00 + 2.00 + 1.20 + 1.00 + 2.00 = 20.20, while totalFee is 177.82.
         */
        public String agentFee;
        public String extend1;
        public String extend3;
        public String extend2;
        public String extend5;
        public String extend4;
        public String carriageFee;
        public String remark;
        public String owner;
        public String workFee;
        public String type;
        public String phone;
        public String staffId;
        public String taskNo;
        /**
         * The sample holds a bare file name here rather than a full URL.
         */
        public String staffAvatar;
        public String otherFee;
        public String status;
        public String totalFee;
        /**
         * A string flag, which the sample sends as "1".
         */
        public String isSelf;
        public String price;
        public String handFee;
        public String dealNum;
        public String serviceFee;
        public String cost;
        public String taskTitle;
        public String packFee;
        public String finishNum;
        public String categoryName;

        /**
         * The fields from here on are absent from the sample payload, so they stay null whenever
         * their keys are missing.
         */
        public String staffPhone;
        public String paid;
        public String isCreate;
        public String unpaid;
        public String isFee;
        public String isDisplay;
        public String relateNo;

        public TaskBean() {
        }

    }
}
