/*
 * Fetches the current user's info and a home summary, each by one independent request whose typed
 * data goes to the matching LifeView method. getUser calls the same service endpoint as
 * FarmerDealPresenter.getUser.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.HomeInfoBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.LifeView;
import com.valnovan.manage.utils.NetEngine;

public class LifePresenter extends BasePresenter<LifeView> {

    public void getUser(){
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<LoginInfoBean> res1=(RES<LoginInfoBean>)res;
                view.getUser(res1.getData());
                return false;
            }
        });
    }

    /**
     * The single HomeInfoBean is unwrapped from RES before the view sees it.
     */
    public void orderIndex(){
        requestNormalData(NetEngine.getService().orderIndex(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<HomeInfoBean> res1=(RES<HomeInfoBean>)res;
                view.orderIndex(res1.getData());
                return false;
            }
        });
    }




}
