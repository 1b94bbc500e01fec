/*
 * Holds one row of the farm hall list as public fields with no behaviour.
 */
package com.valnovan.manage.ui.bean;

public class FarmerHallListBean {

    public String isMature;
    public String status;
    public String province;//省
    public String city;//市
    public String town;//镇
    public String village;//村
    public String address;
    public String phone;
    public String name;
    public String plantTime;
    public String plantArea;
    public String plantNum;
    public String isCollect;
    public String distance;
    public String categoryName;
    public String varietyName;
    public String createTime;
    public String createBy;
    public String id;
    public String imgDesc;
    public String imgUrl;
    public String avatar;
    /**
     * The only non-String field, a primitive double that defaults to 0.0 when never set, so an
     * absent rate looks the same as a real zero.
     */
    public double rate;
    public String contactDesc;
    public String area;
    public String latitude;//纬度
    public String longitude;//经度
    public String plantDay;//种植天数
    public String distance1;
}
