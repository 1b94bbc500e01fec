package com.valnovan.manage.ui.bean;

/**
 * Holds a task title and its descriptive text, both as strings.
 */
public class VipTaskDetailBean {
    /*
    * desc : 点击头像或昵称，进入个人中心，编辑头像和昵称。
    * title : 完善个人资料
    * */

    public String desc;
    public String title;
}
