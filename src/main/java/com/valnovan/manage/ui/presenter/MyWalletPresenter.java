/*
 * Fetches the current user's info for the wallet screen and passes the data payload, cast to
 * LoginInfoBean, to MyWalletView.getUser.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.MyWalletView;
import com.valnovan.manage.utils.NetEngine;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    /**
     * 钱包（用户信息）
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), res -> {
            view.getUser((LoginInfoBean) res.getData());
            return false;
        });
    }
}
