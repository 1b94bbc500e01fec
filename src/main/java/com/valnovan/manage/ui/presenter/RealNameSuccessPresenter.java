/*
 * Reloads the current user's info for the success screen and passes it on as a LoginInfoBean.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.RealNameSuccessView;
import com.valnovan.manage.utils.NetEngine;

public class RealNameSuccessPresenter extends BasePresenter<RealNameSuccessView> {
    public void getUser() {
        // getUserInfo is called with no arguments, and no trailing true flag is passed to
        // requestNormalData.
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

}
