/*
 * Holds a boss's name and phone plus a selection flag that defaults to false.
 */
package com.valnovan.manage.ui.bean;

public class OrderBossNameBean {
    //老板姓名
    public String bossName;
    //老板电话
    public String bossPhone;
    //是否选中
    public boolean isSelect;

}
