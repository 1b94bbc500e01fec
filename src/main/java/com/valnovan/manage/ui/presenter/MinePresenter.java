package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.MineView;
import com.valnovan.manage.utils.NetEngine;

public class MinePresenter extends BasePresenter<MineView> {
    /**
     * 用户信息
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), res -> {
            // The data payload is cast to LoginInfoBean; the wrapper is not passed on.
            view.getUser((LoginInfoBean) res.getData());
            return false;
        });
    }

    /**
     * 修改昵称
     */
    public void updateInfo(String userName) {
        // Only the user name is sent; the first and third staffMyEdit arguments are empty strings.
        requestNormalData(NetEngine.getService().staffMyEdit("", userName, ""), res -> {
            view.updateInfo((RES) res);
            return false;
        }, true);
    }
}
