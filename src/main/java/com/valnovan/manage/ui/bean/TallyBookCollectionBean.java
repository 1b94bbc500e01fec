package com.valnovan.manage.ui.bean;

import com.valnovan.manage.constants.RLRES;

import java.util.List;

public class TallyBookCollectionBean {
    /**
     * One summary per staff member. task holds the task-level summary for the same fee keys listed
     * below.
     */
    public List<RLRES.SummaryBean> staffUser;
    public RLRES.SummaryBean task;

//        totalFee	总费用
//        workFee	工资
//        handFee	扎把绑手费
//        carriageFee	运费
//        agentFee	中介费
//        manageFee	管理费
//        serviceFee	服务费
//        packFee	包材费
//        otherFee	其他费
}
