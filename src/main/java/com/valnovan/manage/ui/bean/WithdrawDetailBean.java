/*
 * Holds every field of one withdrawal's detail as a string, including amounts, fee, times, status
 * and the receiving account; no parsing happens here.
 */
package com.valnovan.manage.ui.bean;

public class WithdrawDetailBean {

    public String reason;
    public String createTime;
    public String withdrawNo;
    public String bankName;
    public String serviceFee;
    public String applyAmount;
    public String amount;
    public String channel;
    public String accountName;
    public String agentNote;
    public String finishTime;
    public String status;
    public String accountNum;
    public String planTime;
}
