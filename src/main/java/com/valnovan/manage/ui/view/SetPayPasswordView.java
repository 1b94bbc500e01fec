/*
 * Extends BaseView with three methods: getUser receives a LoginInfoBean, while sendSms and
 * setPayPwd each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface SetPayPasswordView extends BaseView {
    void getUser(LoginInfoBean data);

    void sendSms(RES res);

    void setPayPwd(RES res);
}
