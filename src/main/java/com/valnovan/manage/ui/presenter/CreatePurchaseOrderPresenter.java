/*
 * Supports an order-creation form. createOrder submits the filled fields and returns the whole
 * response. addressList and sysDict load lists into the view as raw ArrayLists. All three calls
 * pass true as the third argument to requestNormalData.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CreatePurchaseOrderView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CreatePurchaseOrderPresenter extends BasePresenter<CreatePurchaseOrderView> {
    /**
     * All eleven order fields are strings forwarded in the order the service declares.
     * agentFeePrice and authedAmount are not parsed here, so any text reaches the server.
     */
    public void createOrder(String orderTitle,
                            String orderNum,
                            String agentFeePrice,
                            String agentId,
                            String authedAmount,
                            String payPwd,
                            String agentAddress,
                            String tradeType,
                            String orderUnit,
                            String agentFeeUnit,
                            String category) {
        // payPwd travels with the order fields as a plain string that nothing here checks.
        requestNormalData(NetEngine.getService().createOrder(orderTitle,
                orderNum,
                agentFeePrice,
                agentId,
                authedAmount,
                payPwd,
                agentAddress,
                tradeType,
                orderUnit,
                agentFeeUnit,
                category),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The whole response, cast to RES, reaches view.createOrder.
                        view.createOrder((RES) res);
                        return false;
                    }
                }, true);
    }

    public void addressList(String id) {
        // Takes an id, unlike the no-argument form ChangeAddressPresenter uses; the list reaches
        // the view through a raw ArrayList cast with no element checks.
        requestNormalData(NetEngine.getService().addressList(
                id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.addressList((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }


    public void sysDict(String type) {
        // type is passed back to the view with the list, so one view method can tell apart answers
        // for different dictionary types. The listener can capture type because the parameter is
        // never reassigned.
        requestNormalData(NetEngine.getService().sysDict(
                type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.sysDict((ArrayList) res.getData(), type);
                        return false;
                    }
                }, true);
    }
}
