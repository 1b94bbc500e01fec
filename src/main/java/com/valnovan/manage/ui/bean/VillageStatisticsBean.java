/*
 * Plain holder for a village value and its description text.
 */
package com.valnovan.manage.ui.bean;

public class VillageStatisticsBean {

    public String village;
    public String villageDesc;
}
