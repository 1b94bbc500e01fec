/*
 * Extends RLRVView with four list callbacks for the farmer hall: today's category statistics,
 * village trade volumes, system dictionary entries and the hall category list. Each arrives as an
 * ArrayList of its own bean type.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CategoryStatisticsBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.bean.VillageStatisticsBean;

import java.util.ArrayList;

public interface  FarmerHallView extends RLRVView {

//查询今日某品类交易统计
    void  categoryStatistics(ArrayList<CategoryStatisticsBean> data);
//查询村子交易量
   void villageStatistics(ArrayList<VillageStatisticsBean> data);
//获取系统字段信息
    void  sysDict (ArrayList<SysDictBean> data);
//查询农户大厅品类列表
    void hallCategoryList(ArrayList<CategoryListBean> data);


}
