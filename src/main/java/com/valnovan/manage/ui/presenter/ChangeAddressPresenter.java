/*
 * Fetches the address list with no arguments and passes it to the view as a raw ArrayList.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.ChangeAddressView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class ChangeAddressPresenter extends BasePresenter<ChangeAddressView> {
    public void addressList() {
        // This call sends no id; CreatePurchaseOrderPresenter uses a form of addressList that
        // takes one.
        requestNormalData(NetEngine.getService().addressList(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.addressList((ArrayList) res.getData());
                        return false;
                    }
                });
    }
}
