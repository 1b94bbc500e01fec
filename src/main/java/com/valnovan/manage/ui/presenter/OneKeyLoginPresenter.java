/*
 * Sends a one-key login with the flash tokens, device token and device type, and passes the data
 * payload, cast to LoginInfoBean, to OneKeyLoginView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.OneKeyLoginView;
import com.valnovan.manage.utils.NetEngine;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> {

    /**
     * 一键登录
     */
    public void oneKeyLogin(String flashAccessToken, String flashToken, String deviceToken, String deviceType) {
        // The four arguments reach the service unchanged and in the same order.
        requestNormalData(NetEngine.getService().oneKeyLogin(flashAccessToken, flashToken, deviceToken, deviceType), res -> {
            view.oneKeyLogin((LoginInfoBean) res.getData());
            return false;
        }, true);
    }
}
