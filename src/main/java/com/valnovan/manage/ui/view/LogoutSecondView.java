package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

/**
 * Receives the results of sending an SMS code, cancelling the account and deleting a market, each
 * as RES.
 */
public interface LogoutSecondView extends BaseView {

    /**
     * 获取验证码
     * @param data
     */
    void sendSms(RES data);
    /**
     * 注销账户
     * @param data
     */
    void accountCancel(RES data);
    /**
     * 删除市场
     * @param data
     */
    void marketDelete(RES  data);
}
