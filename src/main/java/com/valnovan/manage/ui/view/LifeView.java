/*
 * Callbacks for the agent's logged-in user data, delivered as a LoginInfoBean, and home page data,
 * delivered as a HomeInfoBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.HomeInfoBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface LifeView  extends BaseView {
    //接收经纪人登录成功数据
    void  getUser(LoginInfoBean data);
    //首页
    void  orderIndex(HomeInfoBean data);
}
