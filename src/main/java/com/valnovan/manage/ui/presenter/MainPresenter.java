/*
 * Fetches the current user's info and passes the data payload, cast to LoginInfoBean, to
 * MainView.getUser.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.MainView;
import com.valnovan.manage.utils.NetEngine;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * 用户信息
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), res -> {
            view.getUser((LoginInfoBean) res.getData());
            return false;
        });
    }
}
