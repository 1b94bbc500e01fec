/*
 * Extends RLRVView with four methods: getUser receives a LoginInfoBean, and feeCheck, checkPayPwd
 * and feePay each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface OtherFeeDetailView extends RLRVView {
    void feeCheck(RES res);

    void getUser(LoginInfoBean loginInfoBean);

    void checkPayPwd(RES res);

    void feePay(RES res);
}
