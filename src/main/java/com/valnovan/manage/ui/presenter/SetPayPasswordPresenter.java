/*
 * Supports setting a pay password. getUser loads the current user, sendSms asks for an SMS to a
 * mobile number, and setPayPwd submits the new password, its confirmation and a code. Each
 * response goes to the view method of the same name.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.SetPayPasswordView;
import com.valnovan.manage.utils.NetEngine;

public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordView> {
    public void getUser() {
        // User data is cast to LoginInfoBean. Unlike getUser in the other presenters here, this
        // one passes a trailing true flag.
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        }, true);
    }

    public void sendSms(String mobile, String type) {
        // The response itself, cast to RES, reaches view.sendSms.
        requestNormalData(NetEngine.getService().sendSms(mobile, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * The arguments reach setPayPwd in exactly this order, with the new password first. Swapping
     * them changes what the server receives.
     */
    public void setPayPwd(String newPassword, String confirmPassword, String code) {
        // Both passwords are sent as given, with no comparison made here, and the response is cast
        // to RES.
        requestNormalData(NetEngine.getService().setPayPwd(newPassword, confirmPassword, code), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.setPayPwd((RES) res);
                return false;
            }
        }, true);
    }
}
