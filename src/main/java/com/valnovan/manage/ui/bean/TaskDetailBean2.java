package com.valnovan.manage.ui.bean;

/**
 * The money fields are strings here, while TempDetailBean's UserCategoryBean holds managePrice and
 * servicePrice as Double.
 */
public class TaskDetailBean2 {

    /**
     * bossAvatar : M00/04/97/CgAGRV8kW7eAfZ02AAAdAItviNA911.jpg
     * categoryId : 1036587171311828994
     * aliasName : 客户
     * servicePrice : 1
     * categoryName : 牛肉
     * status : 2
     * isOnOff : 0
     * managePrice : 1
     * taskNo :
     * taskTitle : 牛肉
     */

    public String phone;
    public String categoryId;
    public String aliasName;
    public String servicePrice; //服务费
    public String categoryName;
    public String managePrice;  //管理费
    public String taskNo;
    public String lossRate;//损耗率
}
