package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.AddCustomerView;
import com.valnovan.manage.utils.NetEngine;

public class AddCustomerPresenter extends BasePresenter<AddCustomerView> {

    /**
     * All five fields, remark included, go to the service exactly as given. Nothing is checked
     * here, so empty strings are sent as they are.
     */
    public void customerAdd(String name, String phone, String tel, String address, String remark) {
        requestNormalData(NetEngine.getService().customerAdd(name, phone, tel, address, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerAdd((RES) res);
                return false;
            }
        }, true);
    }

}
