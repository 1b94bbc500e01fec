/*
 * Sends a customer delete request and reports the reply to CustomerDetailView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CustomerDetailView;
import com.valnovan.manage.utils.NetEngine;

public class CustomerDetailPresenter extends BasePresenter<CustomerDetailView> {

    /**
     * Sends only customerId, and the view receives the whole response as RES.
     */
    public void customerDelete(String customerId) {
        // The three-argument requestNormalData overload is used with true, and the callback cast
        // throws ClassCastException if the reply is not an RES instance.
        requestNormalData(NetEngine.getService().customerDelete(customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerDelete((RES) res);
                return false;
            }
        }, true);
    }
}
