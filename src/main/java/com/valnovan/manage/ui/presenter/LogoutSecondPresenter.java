/*
 * Sends three phone-based requests, sendSms with a type and marketDelete and accountCancel with a
 * code, and passes each full RES response to the LogoutSecondView method of the same name.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.LogoutSecondView;
import com.valnovan.manage.utils.NetEngine;

public class LogoutSecondPresenter extends BasePresenter<LogoutSecondView> {

    /**
     * 发送验证码
     */
    public void sendSms(String phone, String type) {
        requestNormalData(NetEngine.getService().sendSms(phone, type), res -> {
            // The whole RES is handed on rather than res.getData(), so the view receives the
            // complete response object.
            view.sendSms((RES) res);
            return false;
        }, true);
    }

    /**
     * 验证市场和交易记录是否删除完
     */
    public void marketDelete(String phone, String code) {
        requestNormalData(NetEngine.getService().marketDelete(phone, code), res -> {
            view.marketDelete((RES) res);
            return false;
        }, true);
    }

    /**
     * 账号注销
     */
    public void accountCancel(String phone, String code) {
        requestNormalData(NetEngine.getService().accountCancel(phone, code), res -> {
            view.accountCancel((RES) res);
            return false;
        });
    }
}
