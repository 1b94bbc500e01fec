/*
 * Supports the pay password screens. changePayPwd and setPayPwd submit password changes, the first
 * with the old password and the second with a verification code. sendSms asks for an SMS for a
 * phone number and a type, and getUser loads user info. Each call forwards its strings untouched,
 * passes true as the third argument, and sends its answer to the view method of the same name.
 * getUser receives a LoginInfoBean, and the others receive the whole RES response.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.ChangePayPasswordView;
import com.valnovan.manage.utils.NetEngine;

public class ChangePayPasswordPresenter extends BasePresenter<ChangePayPasswordView> {
    /**
     * The service takes oldPassword, newPassword and confirmPassword in that order, with the new
     * value before its confirmation. Keep the password arguments aligned with it.
     */
    public void changePayPwd(String oldPassword,
                             String newPassword,
                             String confirmPassword
    ) {
        // Nothing here compares newPassword with confirmPassword; both are sent as given.
        requestNormalData(NetEngine.getService().changePayPwd(oldPassword, newPassword, confirmPassword),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.changePayPwd((RES) res);
                        return false;
                    }
                }, true);
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // getData() must be a LoginInfoBean, or the cast throws
                        // ClassCastException.
                        view.getUser((LoginInfoBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * Callers pass phone first, as the service takes them.
     */
    public void sendSms(String phone, String type) {
        // type is sent as given, so its allowed values come from the service.
        requestNormalData(NetEngine.getService().sendSms(phone, type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.sendSms((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * newPassword, confirmPassword and verificationCode are forwarded unchanged, and the whole
     * response goes to view.setPayPwd.
     */
    public void setPayPwd(String newPassword, String confirmPassword, String verificationCode) {
        // This call needs no old password, unlike changePayPwd.
        requestNormalData(NetEngine.getService().setPayPwd(newPassword, confirmPassword, verificationCode),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.setPayPwd((RES) res);
                        return false;
                    }
                }, true);
    }
}
