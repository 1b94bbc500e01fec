/*
 * Loads the current user at startup and sends the stored device token with the request.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.SplashView;
import com.valnovan.manage.utils.NetEngine;

public class SplashPresenter extends BasePresenter<SplashView> {
    public void getUser() {
        // The token is read from SPUtil under the key device_token.
        String deviceToken = SPUtil.getString("device_token");
        // Unlike the no-argument getUserInfo used elsewhere, this overload also takes the token
        // and the string "0". The data is cast to LoginInfoBean.
        requestNormalData(NetEngine.getService().getUserInfo(deviceToken,"0"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }
}
