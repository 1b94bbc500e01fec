/*
 * Farmer deal screen callbacks: logged-in user data arrives as a LoginInfoBean, notices as
 * SysNewsBean items, and today's trade figures as FarmerTradeTodayBean items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.FarmerTradeTodayBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.SysNewsBean;

import java.util.ArrayList;

public interface FarmerDealView  extends BaseView {

    //接收农户登录成功用户数据
    void getUser(LoginInfoBean data);
/*获取通知数据*/
    void getNoticeBean(ArrayList<SysNewsBean> data);
/*今日交易额*/
    void farmerTradeToday(ArrayList<FarmerTradeTodayBean> data);
}
