/*
 * Loads a paged order list for one customer detail screen and runs the order and cash actions
 * offered there. getData picks one of two orderList filter sets from the view's parameter map, and
 * the inherited requestNormalListData feeds the result into the list. The other methods each send
 * one service request through requestNormalData and pass the cast reply to the view method of the
 * same name. Offer, delete and cash creation add a true argument, while address detail, manual
 * payment and staff list do not.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.view.CustomerDetail2View;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class CustomerDetail2Presenter extends RLRVPresenter<CustomerDetail2View> {
    @Override
    public void getData() {
        // The local names differ from the map keys they read: buyerStaffId comes from "seriesNo",
        // taskTaskId from "selectDate", taskTaskListId from "kpyId" and startTime from
        // "beginTime".
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String buyerStaffId = map.get("seriesNo");
        String taskTaskId = map.get("selectDate");
        String taskNo = map.get("taskNo");
        String taskTaskListId = map.get("kpyId");
        String isAnalog = map.get("isAnalog");
        String startTime = map.get("beginTime");
        String endTime = map.get("endTime");
        // TextUtils.isEmpty is true for null or "". With no taskNo, orderList gets taskTaskId in
        // slot 10, buyerStaffId in slot 11 and empty dates. With a taskNo, it gets startTime and
        // endTime in slots 1 and 2 and taskNo in slot 13. Both branches send the page numbers in
        // slots 5 and 6, taskTaskListId in slot 14 and isAnalog in slot 20.
        if (TextUtils.isEmpty(taskNo)) {
            requestNormalListData(NetEngine.getService().orderList("", "", "", "", page + "", pageSize + "", "", "", "", taskTaskId, buyerStaffId, "", "", taskTaskListId, "", "", "", "", "", isAnalog));
        } else {
            requestNormalListData(NetEngine.getService().orderList(startTime, endTime, "", "", page + "", pageSize + "", "", "", "", "", "", "", taskNo, taskTaskListId, "", "", "", "", "", isAnalog));
        }
    }

    public void staffAddressDetail(String staffId,
                                   String taskNo,
                                   String seriesNo,
                                   String createTime,
                                   String kpyId) {
        // All five values go to staffAddressDetail in parameter order, and the payload must be an
        // RLRES.SummaryBean for the cast to succeed.
        requestNormalData(NetEngine.getService().staffAddressDetail(staffId, taskNo, seriesNo, createTime, kpyId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffAddressDetail((RLRES.SummaryBean) res.getData());
                return false;
            }
        });
    }

    public void orderOffer(String orderNo,
                                        String offerPrice,
                                        String payType) {
        // The offer result comes back as an OrderOfferBean payload rather than as the whole
        // response.
        requestNormalData(NetEngine.getService().orderOffer(orderNo, offerPrice, payType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        }, true);
    }

    public void orderDelete(String orderNo) {
        requestNormalData(NetEngine.getService().orderDelete(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }
    
    public void customerCashCreate(String customerId,
                                          String type,
                                          String amount,
                                          String billDate,
                                          String remark) {
        requestNormalData(NetEngine.getService().customerCashCreate(customerId, type, amount, billDate, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);
    }

    public void orderManualPayment(String orderNo,
                                          String type) {
        requestNormalData(NetEngine.getService().orderManualPayment(orderNo, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        });
    }
    // 业务员列表
    public void staffList(String keyWords) {
        requestNormalData(NetEngine.getService().staffList(keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffList((UserStaffListBean) res.getData());
                return false;
            }
        });
    }
}
