package com.valnovan.manage.ui.bean;

import java.util.List;

//流程任务接口
public class TaskSubtotalDetailBean {
    /**
     * summary : {"taskTitle":"6666666","price":"0.10","cost":"0.00","finishNum":"0.10","dealNum":"0.00","totalFee":"10.00"}
     * staffs : [{"staffNickName":"员工2","superiorId":"1214593713371504642","type":"3","price":"10","superiorNickName":"员工1","finishNum":"60","dealNum":"60","staffUserId":"1237076700187602946"}]
     */

    public SummaryBean summary;
    /**
     * One row per staff member on the task, with superiorNickName naming the person one level
     * above.
     */
    public List<StaffsBean> staffs;

    /**
     * Task-level totals, held as strings with two decimals.
     */
    public static class SummaryBean {
        /**
         * taskTitle : 6666666
         * price : 0.10
         * cost : 0.00
         * finishNum : 0.10
         * dealNum : 0.00
         * totalFee : 10.00
         */

        public String taskTitle;
        public String price;//报价
        public String cost;//花费
        public String finishNum;//已完成
        public String dealNum;//待处理
        public String totalFee;//总费用
    }

    public static class StaffsBean {
        /**
         * staffNickName : 员工2
         * superiorId : 1214593713371504642
         * type : 3
         * price : 10
         * superiorNickName : 员工1
         * finishNum : 60
         * dealNum : 60
         * staffUserId : 1237076700187602946
         */

        public String staffNickName;
        public String superiorId;//不可再下发人
        public String type;//是否是合作人员 1/2/3 是自己 合作方/机构员工
        public String price;
        public String superiorNickName;//上层人昵称
        /**
         * Counts here come without decimals, such as "60", while SummaryBean uses forms like
         * "0.10", so parse both as decimals.
         */
        public String finishNum;//完成量
        public String dealNum;//待处理量
        public String staffUserId;
    }
}
