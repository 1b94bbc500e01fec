/*
 * Extends BaseView with one method that receives a LoginInfoBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface MyWalletView extends BaseView {
    void getUser(LoginInfoBean loginInfoBean);
}
