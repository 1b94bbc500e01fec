/*
 * Sends a name and an ID card number to the service's authRealName call. It passes the whole RES
 * to view.authRealName so the view can read the verification result. The public entry point is
 * named authType.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.IdentityVerifyView;
import com.valnovan.manage.utils.NetEngine;

public class IdentityVerifyPresenter extends BasePresenter<IdentityVerifyView> {

    public void authType(String name,String idCard){
        requestNormalData(NetEngine.getService().authRealName(name,idCard),new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES res1=(RES)res;
                view.authRealName(res1);
                return false;
            }
        },true);
    }
}
