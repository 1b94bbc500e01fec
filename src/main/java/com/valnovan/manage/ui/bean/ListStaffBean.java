package com.valnovan.manage.ui.bean;

public class ListStaffBean {

    /**
     * staffId	String	员工id
     * staffNickName	String	员工名字
     * staffPhone	String	员工手机号
     * taskStaffId	String	员工任务id
     * workFee	String	工单费
     * handFee	String	装卸费
     * packFee	String	包装费
     * carriageFee	String	运费
     * otherFee	String	其他费用
     * agentFee	String	代理商费
     * manageFee	String	管理费
     * totalFee	String	总费
     * marketId	String	档口id
     * type	String	1-货主本人 2-员工2000订单 3-员工1000订单
     * feePayType	String	0-任务 1-周期
     * feeCheckStatus	String	审核状态  0-未申请 1-审核中 2-通过 3-拒绝
     * feePayStatus	String	支付状态 1-已支付或接口请求 0-请求中 2-支付失败 3-超时关闭
     *  remark备注
     */


    public String staffId;
    /**
     * All fees and status codes are kept as Strings, so fee totals must be parsed before
     * arithmetic.
     */
    public String staffNickName;
    public String staffPhone;
    public String taskStaffId;
    public String workFee;
    public String handFee;
    public String packFee;
    public String carriageFee;
    public String otherFee;
    public String agentFee;
    public String manageFee;
    public String totalFee;
    public String marketId;
    public String type;
    public String feePayType;
    public String feeCheckStatus;
    public String feePayStatus;
    public String feeCheckReason;//拒绝原因
    public String staffAvatar;//员工头像
    public String extend1;
    public String extend2;
    public String extend3;
    public String extend4;
    public String extend5;
    /**
     * extrasFee and extend1 to extend5 are not covered by the field notes above.
     */
    public String extrasFee;

    public String remark;
}
