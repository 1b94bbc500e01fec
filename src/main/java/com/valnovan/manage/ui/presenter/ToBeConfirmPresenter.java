/*
 * Loads one order's detail and a page of that order's receipts, passing each reply's data to
 * ToBeConfirmView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.OrderDetailBean;
import com.valnovan.manage.ui.view.ToBeConfirmView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class ToBeConfirmPresenter extends BasePresenter<ToBeConfirmView> {
    public void orderDetail(String orderNo) {
        requestNormalData(NetEngine.getService().orderDetail(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDetail((OrderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    public void getData(String orderNo, int pageNo) {
        // Page size is fixed at 10 and every other receipt filter is sent as an empty string, so
        // only orderNo and the caller's page narrow the list. For example, pageNo 3 is sent as
        // "3".
        requestNormalData(NetEngine.getService().receiptBossList(orderNo, pageNo + "", "10", "", "", "", ""),
                new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getData((ArrayList) res.getData());
                return false;
            }
        });
    }
}
