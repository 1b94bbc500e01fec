package com.valnovan.manage.ui.bean;

import java.util.List;

/**
 * Detail response. staff and task share the TaskBean shape, and listStaff lists the people hired
 * on the task.
 */
public class TaskDetailBean {

    public TaskBean staff;
    public TaskBean task;

    /**
     * Shared type for both the staff and the task entries above.
     */
    public static class TaskBean {
        /**
         * taskNo : 航空01、航空02、
         * taskNum : 2222.00
         * taskTitle : 哇哇哇多素
         * categoryName : 航空
         * remark :
         * jsonParams : sdafsdf
         * status : 0   提交订单 0 抢单 1 取消订单 2
         * jsonParams2 : djdjdjd
         * create_by : dsafsadf
         * userId : 1193570964330274818
         * create_time : 2019-11-06 10:59:00
         * id : 1193570964330274818
         * owner : 1214579621148057602
         * type : 1
         * taskDesc : asdfsaf
         */

        public String taskNo;
        public String taskNum;
        public String taskTitle;
        public String categoryName;
        public String agentIds;
        public String createTime;
        public String owner;
        public String paid; //已收款
        public String price;    //报价金额
        public String cost; //花费
        public String finishNum;    //实际完成数量
        /**
         * A primitive double, unlike the String amounts around it, so it cannot be null and
         * defaults to 0.0.
         */
        public double rate; //委托费
        public String dealNum;  //待处理量
        public String status;   //订单状态
        public String isOnOff; //1/0（自动上下架0-不支持 1-支持）
        public String isRelate; //是否关联流程任务
        public String isCreate; //是否是自己创建的
        public String isSecond; //是否是二次挂单
        public String seriesNo; //流程任务编号
        public String unpaid;   //待收款
        public String totalFee; //总金额
        public String partnerIds;   //合作方人员
        public String staffId;  //0 没人跟单， 1 有人跟单
        public String isFee; //是否填写过费用管理
        public String isDisplay; //1/0（门店人员是否可见 1-可见 0-不可见）
        public String feeCheckStatus; //审核状态
        public String staffNickName;    // 雇佣我的人昵称
        public String staffPhone;   //雇佣我的人电话
        public String staffAvatar;  //雇佣我的人头像
        public String isDayTask; // 1 日结任务
        public String userType;//1 门店,2交友 3合作伙伴

    }

    //雇佣列表
    public List<ListStaffBean> listStaff;

    public static class ListStaffBean {
        /**
         * taskStaffId : 1205317466371575808
         * finishNum : 551.00
         * cost : 245.00
         * price : 0.00
         * status : 0
         * tone : 1
         * marketId : 1000121
         */

        public String taskStaffId;
        public String staffNickName;
        public String superiorNickName;
        /**
         * Quantities here are doubles rather than the strings used in TaskBean. They can be summed
         * directly but can never hold null.
         */
        public double finishNum;
        public double cost;
        public double price;
        public double unpaid;
        public String status;
        public String tone;//进度
        public String marketId;
        public double rate; //委托费
        public String isSelf;
        public String paid;
        public String type; //流程任务转派传1
    }
}
