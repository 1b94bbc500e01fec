/*
 * Task preview row. rate is a primitive double that is 0.0 when absent, while taskNum, status and
 * staffId are strings even though they look numeric.
 */
package com.valnovan.manage.ui.bean;

public class TaskPreListBean{

    /**
     * owner : 1214579621148057602
     * taskNo : 12006817685946595
     * taskTitle : 三级联动
     * taskNum : 2
     * categoryName : 猪
     * status : 2
     * requiredTime : 2020-04-28 16:48:00
     * rate : 3
     * staffId : 0
     */

    public String owner;
    public String taskNo;
    public String taskTitle;
    public String taskNum;
    public String categoryName;
    public String status;
    public String requiredTime;
    public double rate;
    public String staffId;
    public String phone;
    public String isCreate;
    public String userType;
}
