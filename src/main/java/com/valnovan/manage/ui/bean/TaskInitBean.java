package com.valnovan.manage.ui.bean;

//流程任务编辑接口bean
public class TaskInitBean {
    /**
     * categoryName : 哈哈哈
     * taskNum : 2
     */

    public String categoryName;
    /**
     * A count held as a String, such as "2", so it must be parsed before any arithmetic.
     */
    public String taskNum;
}
