/*
 * Fetches three unrelated sets of data: today's farmer trades, the current user's info and system
 * notices. Each method sends one service call through requestNormalData. Its listener casts the
 * generic Res to a typed RES and passes getData to the matching FarmerDealView method. The calls
 * share no state and may be made in any order.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FarmerTradeTodayBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.SysNewsBean;
import com.valnovan.manage.ui.view.FarmerDealView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class FarmerDealPresenter extends BasePresenter<FarmerDealView> {
    public void farmerTradeToday() {
        requestNormalData(NetEngine.getService().farmerTradeToday(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // This cast is unchecked, so a wrong element type shows up only when the view
                // reads the items.
                RES<ArrayList<FarmerTradeTodayBean>> res1 = (RES<ArrayList<FarmerTradeTodayBean>>) res;
                // getData is forwarded without a null check, so an empty or missing payload
                // reaches the view as is.
                view.farmerTradeToday(res1.getData());
                return false;
            }
        });
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<LoginInfoBean> res1 = (RES<LoginInfoBean>) res;
                view.getUser(res1.getData());
                return false;
            }
        });
    }

    public void getNoticeBean() {
        requestNormalData(NetEngine.getService().getNoticeBean(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<ArrayList<SysNewsBean>> res1=(RES<ArrayList<SysNewsBean>>)res;
                view.getNoticeBean(res1.getData());
                return false;
            }
        });
    }
}
