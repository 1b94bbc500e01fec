package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.TallySellView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TallySellPresenter extends BasePresenter<TallySellView> {

    /**
     * Parameters are forwarded in declaration order. All sixteen are String, so reordering them
     * silently changes what is sent.
     */
    public void incomeCreate(String addressIds, String amount, String customerIds, String incomeGoodsDetail, String incomeObject,
                             String logType, String object, String pid, String receiptAccountId, String remark, String transactionDate,
                             String type, String userId, String addressLevel, String customerAddressId, String staffAdjustNo) {
        requestNormalData(NetEngine.getService().incomeCreate(addressIds, amount, customerIds, incomeGoodsDetail, incomeObject, logType, object, pid, receiptAccountId, remark, transactionDate, type, userId
                , addressLevel, customerAddressId, staffAdjustNo), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeCreate((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * staffAdjustNo sits after remark here, not last as in incomeCreate. Results go through
     * view.incomeCreate, so the view handles create and edit alike.
     */
    public void incomeEdit(String id, String addressIds, String amount, String customerIds, String incomeGoodsDetail, String incomeObject, String logType, String object,
                           String pid, String receiptAccountId, String remark, String staffAdjustNo, String transactionDate, String type, String userId, String addressLevel, String customerAddressId) {
        // ApiService.incomeEdit takes sixteen fields and no id, so id is not sent.
        requestNormalData(NetEngine.getService().incomeEdit(addressIds, amount, customerIds, incomeGoodsDetail, incomeObject, logType, object, pid, receiptAccountId, remark,
                staffAdjustNo, transactionDate, type, userId, addressLevel, customerAddressId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeCreate((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Unlike the create and edit calls, this lookup omits the trailing true flag.
     */
    public void incomeCategoryList(String userId) {
        requestNormalData(NetEngine.getService().incomeCategoryList(userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeCategoryList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * 客户列表
     */
    public void customerList() {
        // The customer list is passed on as a raw ArrayList with unchecked element type.
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void incomeAddressList(String customerId) {
        requestNormalData(NetEngine.getService().incomeAddressList(customerId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeAddressList((ArrayList) res.getData());
                        return false;
                    }
                });
    }


    /**
     * Only userId is sent. The whole response reaches the view as RES.
     */
    public void customerAdd(String userId) {
        requestNormalData(NetEngine.getService().customerAdd(userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAdd((RES) res);
                        return false;
                    }
                }, true);
    }
}
