/*
 * Per-entry amount, weight, price and totalFee as strings, with a date label and a market name.
 */
package com.valnovan.manage.ui.bean;

//门店地址选择流程任务列表bean
public class TaskStaffAddressBean {
    /**
     * amount : 1.00
     * dateString : 07-23 09:50:43
     * weight : 33
     * price : 33
     * totalFee : 1089.00
     * marketName : 李四
     */

    public String amount;
    /**
     * Month-day plus time, as in "07-23 09:50:43", with no year.
     */
    public String dateString;
    public String dealNum;
    public String weight;
    public String price;
    public String totalFee;
    public String marketName;
}
