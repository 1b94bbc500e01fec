package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.view.CashTallyView;
import com.valnovan.manage.utils.NetEngine;

/**
 * Cash and balance records for customers and farmers. All four list calls report through
 * view.customerCashList, so the callback alone does not show which list arrived.
 */
public class CashTallyPresenter extends BasePresenter<CashTallyView> {
    public void customerCashList(String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().customerCashList(beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response data must be a CashListBean. All four list methods rely on that
                // same shape.
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    public void farmerCashList(String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().farmerCashList(beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    public void customerBalanceList(String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().customerBalanceList(beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    public void farmerBalanceList(String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().farmerBalanceList(beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    /**
     * Arguments are forwarded unchanged and in order. amount and createTime are strings, so their
     * format is whatever the service accepts.
     */
    public void customerCashCreate(String customerId,
                                   String amount,
                                   String type,
                                   String remark,
                                   String createTime) {
        requestNormalData(NetEngine.getService().customerCashCreate(customerId,
                amount,
                type,
                remark,
                createTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);

    }

    /**
     * The first parameter is named customerId, but it is sent to farmerCashCreate. The view gets
     * the same customerCashCreate callback as the customer variant.
     */
    public void farmerCashCreate(String customerId,
                                   String amount,
                                   String type,
                                   String remark,
                                   String createTime) {
        requestNormalData(NetEngine.getService().farmerCashCreate(customerId,
                amount,
                type,
                remark,
                createTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);

    }

    /**
     * Removal is the whole response handed to view.customerCashRemove. This class removes only
     * through customerCashRemove.
     */
    public void customerCashRemove(String id) {
        requestNormalData(NetEngine.getService().customerCashRemove(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashRemove((RES) res);
                return false;
            }
        }, true);
    }
}
