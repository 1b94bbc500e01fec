/*
 * One callback receives logged-in user data as a LoginInfoBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface MainView  extends BaseView{
    void  getUser(LoginInfoBean data);
}
