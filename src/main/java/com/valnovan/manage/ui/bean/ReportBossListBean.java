/*
 * Holds one farmer's repeat-deal row for a boss, with count, weight and price as strings.
 */
package com.valnovan.manage.ui.bean;

/**
 * 老板复购列表
 */
public class ReportBossListBean {

    public String dealNum;
    public String farmerName;
    public String farmerPhone;
    public String tradeTime;
    public String weight;
    public String price;
    public String bossName;
    public String bossId;
}
