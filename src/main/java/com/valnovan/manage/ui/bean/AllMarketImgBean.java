/*
 * Wraps a list of market image entries, reusing the image type nested in FarmerHallDetailBean.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class AllMarketImgBean {

    public List<FarmerHallDetailBean.FarmerImgBosBean> marketImgs;

}
