/*
 * Farmer hall detail callbacks: the result of adding a favorite arrives as a RES, and the hall
 * detail arrives as a FarmerHallDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;

public interface FarmerDetail3View extends BaseView {
/**
 * 大厅收藏
 * @param data
 */
void  hallCollect (RES data);
//获取大厅详情
void getFarmerHallDetail(FarmerHallDetailBean data);
}
