/*
 * Fetches the current user's info and stores it in the userInfo field of the App singleton; no
 * view method is called.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.App;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.utils.NetEngine;

public class UserPresenter extends BasePresenter<BaseView>
{
    public void getUser()
    {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                LoginInfoBean loginInfo = (LoginInfoBean) res.getData();
                App app = App.getInstance();
                // Replaces any earlier value; if the response data is null, null is stored, since
                // casting null does not throw.
                app.userInfo = loginInfo;
                return false;
            }
        });
    }
}
