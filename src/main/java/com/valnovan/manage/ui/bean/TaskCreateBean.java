/*
 * Task creation fields: category id and name, owner, staffId, taskNo and taskTitle, all strings.
 */
package com.valnovan.manage.ui.bean;

public class TaskCreateBean {
    public String categoryId;   //品类id，见sys/selectPriceUserByMarketIdAndCategory
    public String categoryName; //品类名称
    public String owner;  //所有人
    public String staffId;  //报价人id
    public String taskNo;
    public String taskTitle;    //任务名称
}
