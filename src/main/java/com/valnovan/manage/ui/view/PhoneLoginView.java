/*
 * Extends BaseView with three methods: phoneLogin receives a LoginInfoBean, and sendSms and fail
 * each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface PhoneLoginView extends BaseView {
    void phoneLogin(LoginInfoBean loginInfoBean);

    void sendSms(RES res);

    void fail(RES res);
}
