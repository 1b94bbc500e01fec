/*
 * Sends an identity switch request with no arguments and passes the whole response, cast to RES,
 * back to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.ChangeIdentityView;
import com.valnovan.manage.utils.NetEngine;

public class ChangeIdentityPresenter extends BasePresenter<ChangeIdentityView> {
    public void switchIdentity() {
        // Nothing from the view is sent with this request.
        requestNormalData(NetEngine.getService().switchIdentity(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.switchIdentity((RES)res);
                        return false;
                    }
                }, true);
    }
}
