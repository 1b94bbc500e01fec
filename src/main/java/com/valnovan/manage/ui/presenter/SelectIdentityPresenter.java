/*
 * Sends the chosen identity type to the server and reports its response to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.SelectIdentityView;
import com.valnovan.manage.utils.NetEngine;

public class SelectIdentityPresenter extends BasePresenter<SelectIdentityView> {
    public void authType(String type){
        // type is passed unchanged to authType, with a trailing true flag, and the response itself
        // is cast to RES.
        requestNormalData(NetEngine.getService().authType(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authType((RES) res);
                return false;
            }
        },true);
    }
}
