/*
 * Holds a market record with text, image fields and three lists, two reusing
 * MarketDetailBean.AddressListBean and FarmerHallDetailBean.FarmerImgBosBean, so changes to those
 * types reach this one.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class MarketRecordBean {

    public String deptName;
    public String leader;
    public String phone;
    public String remark;
    public String licenseImg;
    public String marketImg;
    public List<MarketDetailBean.AddressListBean> addressList;
    public List<BuyListBean> buyList;
    public List<FarmerHallDetailBean.FarmerImgBosBean> marketImgs;


    public static class BuyListBean {

        public String buyNum;
        public String categoryName;
        public String delFlag;
        public String id;
        public String price;
    }

}
