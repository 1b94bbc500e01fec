/*
 * Callbacks for this screen: logged-in supplier data arrives as a LoginInfoBean, and a personal
 * info update answers with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;

public interface MineView extends BaseView {

    //接收供应商登录成功用户数据
    void  getUser(LoginInfoBean data);

    /**
     * 修改个人信息
     * @param data
     */
   void  updateInfo (RES data);
}
