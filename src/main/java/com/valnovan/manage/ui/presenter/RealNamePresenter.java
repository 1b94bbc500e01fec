/*
 * Submits a real name and ID card number for authentication and passes the server's response to
 * the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.RealNameView;
import com.valnovan.manage.utils.NetEngine;

public class RealNamePresenter extends BasePresenter<RealNameView> {
    public void authType(String realName, String idCardNo){
        // Calls the service's authRealName and reports through view.authRealName, with the whole
        // response cast to RES.
        requestNormalData(NetEngine.getService().authRealName(realName,idCardNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authRealName((RES) res);
                return false;
            }
        },true);
    }
}
