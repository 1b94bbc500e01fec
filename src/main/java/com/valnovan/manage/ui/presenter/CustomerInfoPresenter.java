/*
 * Loads, edits and confirms a customer's record, each through one service call whose reply goes to
 * the CustomerInfoView method of the same name.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomerDetailBean;
import com.valnovan.manage.ui.bean.EditConfirmBean;
import com.valnovan.manage.ui.view.CustomerInfoView;
import com.valnovan.manage.utils.NetEngine;

public class CustomerInfoPresenter extends BasePresenter<CustomerInfoView> {

    /**
     * The detail payload is cast to CustomerDetailBean; this lookup uses the true overload of
     * requestNormalData, unlike editConfirm.
     */
    public void customerDetail(String id) {
        requestNormalData(NetEngine.getService().customerDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerDetail((CustomerDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /*
    * 编辑客户信息
     */
    public void customerEdit(String customerId,
                                    String customerName,
                                    String tel,
                                    String address,
                                    String remarks,
                                    String phone) {
        // The six strings are forwarded in parameter order with phone last, so swapping two of
        // them still compiles; the view gets the whole reply as RES.
        requestNormalData(NetEngine.getService().customerEdit(customerId, customerName, tel, address, remarks, phone), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerEdit((RES) res);
                return false;
            }
        }, true);

    }

    /**
     * Sends id and phone, and passes the payload on as an EditConfirmBean.
     */
    public void editConfirm(String id, String phone) {
        requestNormalData(NetEngine.getService().editConfirm(id, phone), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editConfirm((EditConfirmBean) res.getData());
                return false;
            }
        });
    }
}
