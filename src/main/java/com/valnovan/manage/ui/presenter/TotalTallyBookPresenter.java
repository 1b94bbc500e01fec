/*
 * Fetches the customer list with a no-argument request and gives the response data to
 * TotalTallyBookView as a raw ArrayList. The element type is unchecked, so the view must handle
 * it.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.TotalTallyBookView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TotalTallyBookPresenter extends BasePresenter<TotalTallyBookView> {
    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
