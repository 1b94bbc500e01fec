/*
 * Holds one farmer entry as eight public String fields; the Javadoc shows the shape of six of them
 * but not aliasName or plantArea.
 */
package com.valnovan.manage.ui.bean;

public class FarmerListBean {

    /**
     *
     *
     *         {
     *             "id":"农户ID",
     *             "address":"地址",
     *             "categoryName":"分类名称",
     *             "phone":"手机号",
     *             "realName":"真实姓名",
     *             "remark":"备注"
     *         }
     */

    public String id;
    public String address;
    public String categoryName;
    public String phone;
    public String realName;
    public String remark;
    public String aliasName;
    public String plantArea;
}
