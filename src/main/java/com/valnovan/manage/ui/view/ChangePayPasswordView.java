/*
 * Pay password screen callbacks: user info arrives as a LoginInfoBean, while SMS sending, setting
 * the password and changing it each answer with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface ChangePayPasswordView extends BaseView {
    //获取用户信息
    void getUser(LoginInfoBean user);
    //验证码发送
    void sendSms(RES data);
    //设置支付密码
    void setPayPwd(RES data);
    //修改支付密码
    void changePayPwd(RES data);

}
