/*
 * Extends BaseView with two methods: oneKeyLogin receives a LoginInfoBean, and fail receives a
 * RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface OneKeyLoginView extends BaseView {
    void oneKeyLogin(LoginInfoBean loginInfoBean);

    void fail(RES res);
}
