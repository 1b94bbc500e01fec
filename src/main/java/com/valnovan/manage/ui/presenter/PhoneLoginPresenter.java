/*
 * Drives phone-number login. sendSms asks the server to send an SMS to a mobile number. phoneLogin
 * submits phone, code, push id and type and hands the returned user to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.PhoneLoginView;
import com.valnovan.manage.utils.NetEngine;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {
    /**
     * All four values go to the service unchanged, and the data is cast to LoginInfoBean for
     * view.phoneLogin.
     */
    public void phoneLogin(String phone, String code, String pushId, String type) {
        requestNormalData(NetEngine.getService().phoneLogin(phone, code, pushId, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.phoneLogin((LoginInfoBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * type is passed through as given, and the response itself, cast to RES, goes to view.sendSms.
     */
    public void sendSms(String mobile, String type) {
        requestNormalData(NetEngine.getService().sendSms(mobile, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }
}
