/*
 * Holds one farmer record: phone, address, plant area, id, category, remark and alias, all as
 * strings.
 */
package com.valnovan.manage.ui.bean;

public class FarmerDetailBean {

    public String phone;
    public String address;
    public String plantArea;
    public String id;
    public String categoryName;
    public String remark;
    public String aliasName;
}
