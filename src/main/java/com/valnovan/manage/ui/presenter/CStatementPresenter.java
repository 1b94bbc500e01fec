/*
 * Drives the order entry screen: it loads the current user, categories by id, matching farmers, a
 * scanned order and the details for a temp id, then creates the order and records manual payment.
 * Each request hands its cast result to one view method. Only orderManualPayment and userSearch
 * register a failure listener, and they send failures to payFail and fail. No state is kept
 * between calls, so the view decides the order of requests.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.OrderCreateBean;
import com.valnovan.manage.ui.bean.OrderScanBean;
import com.valnovan.manage.ui.bean.TempDetailBean;
import com.valnovan.manage.ui.view.CStatementView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CStatementPresenter extends BasePresenter<CStatementView> {

    public void orderCreate(String addressId,  String staffId, String categoryId,
                            String farmerName, String farmerPhone, String grossWeight,
                            String tareWeight, String price, String payType, String isTemp,
                            String grossWeightList, String tareWeightList, String orderNo,
                            String servicePrice, String lossRate, String grossNo, String tareNo) {
        // All seventeen values go to the service by position, so the parameter order here must
        // keep matching orderCreate's signature. An inserted or swapped parameter would send, for
        // example, the tare weight as the gross weight with no compile error, since every argument
        // is a String.
        requestNormalData(NetEngine.getService().orderCreate(addressId, staffId, categoryId, farmerName,
                farmerPhone, grossWeight, tareWeight, price, payType, isTemp, grossWeightList,
                tareWeightList, orderNo, servicePrice, lossRate, grossNo, tareNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCreate((OrderCreateBean) res.getData());
                return false;
            }
        },true);
    }

    public void categoryList(String categoryIds) {
        // categoryIds is forwarded as one string to categoryByIds; any separator between ids is
        // left to the caller.
        requestNormalData(NetEngine.getService().categoryByIds(categoryIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Looks up one order by its scanned weight number.
     */
    public void orderScan(String weightNo) {
        requestNormalData(NetEngine.getService().orderScan(weightNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // A response whose data is not an OrderScanBean fails this cast; null data passes
                // through.
                view.orderScan((OrderScanBean) res.getData());
                return false;
            }
        });
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Lists farmers by phone tail number or keywords. keyWords is forwarded unchanged.
     */
    public void orderFarmerList(String tailNum,String keyWords) {
        requestNormalData(NetEngine.getService().orderFarmerList(tailNum, keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderFarmerList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void orderManualPayment(String orderNo, String payType) {
        requestNormalData(NetEngine.getService().orderManualPayment(orderNo, payType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.payFail((RES) res);
            }
        });
    }

    public void userSearch(String uuid,String phone,String id){
        requestNormalData(NetEngine.getService().userSearch(uuid, phone, id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The search result is delivered through bossBossSearch, not through a method
                // named after userSearch.
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            // Failures reach view.fail, and the trailing true fills the flag slot that follows the
            // two listeners.
            @Override
            public void onFail(Res res) {
                view.fail((RES) res);
            }
        },true);
    }

    public void tempDetail(String tempId){
        requestNormalData(NetEngine.getService().tempDetail(tempId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The result is cast to TempDetailBean before it reaches the view.
                view.tempDetail((TempDetailBean) res.getData());
                return false;
            }
        });
    }
}
