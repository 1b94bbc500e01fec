package com.valnovan.manage.ui.bean;

//流程任务财务进行费用初始化编辑
public class TaskFeeInitBean {
    /**
     * workFee : 10.00
     * carriageFee : 10.00
     * otherFee : 10.00
     * extend2 : 10
     * extend5 : 10
     * extend4 : 10
     * manageFee : 10.00
     * extend3 : 10
     * extend1 : 10
     * packFee : 10.00
     * agentFee : 10.00
     * handFee : 10.00
     * serviceFee : 1000
     */

    public String remark;
    /**
     * Amounts come in mixed formats, such as "10.00" or a plain "10" in the sample. Compare them
     * as numbers, not as text.
     */
    public String workFee;
    public String carriageFee;
    public String otherFee;
    public String extend2; //备用字段
    public String extend5; //备用字段
    public String extend4; //备用字段
    public String manageFee;
    public String extend3; //备用字段
    public String extend1; //备用字段
    public String packFee;
    public String agentFee;
    public String handFee;
    /**
     * Not present in the sample, so it may be null.
     */
    public String totalFee;
    public String feePayType;   //支付方式  机构自建（1:微信 2:支付宝 3:现金）
    public String feePayStatus;   //当筛选为已支付状态时，传此字段   状态  0 未支付 1 已支付
    public String feeCheckReason; //审核原因
    public String feeCheckStatus; //审核状态 状态  0 未审核 1审核通过 2 不通过
    public String type; //类型（1 基本工资  2奖金 3元）
    public String staffId;
}
