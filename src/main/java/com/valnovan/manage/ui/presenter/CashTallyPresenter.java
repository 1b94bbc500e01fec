/*
 * Drives a cash ledger screen for customers and market farmers. Four queries fetch cash or balance
 * lists for a month and an owner id, two calls create an entry, and one removes an entry by id.
 * Each of the four queries delivers its CashListBean through the single view.customerCashList
 * callback, whichever owner kind or list kind it asked for, so the callback alone does not tell
 * the view which request answered. Every call passes true as the third argument to
 * requestNormalData.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.view.CashTallyView;
import com.valnovan.manage.utils.NetEngine;

public class CashTallyPresenter extends BasePresenter<CashTallyView> {
    public void customerCashList(String queryMonth, String customerId) {
        // queryMonth is sent as given, so its format is whatever the service accepts.
        requestNormalData(NetEngine.getService().customerCashList(queryMonth, customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // getData() must be a CashListBean, or the cast throws ClassCastException.
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    /**
     * Same flow as customerCashList but keyed by marketFarmerId and served by farmerCashList; the
     * view still receives the result through customerCashList.
     */
    public void farmerCashList(String queryMonth, String marketFarmerId) {
        requestNormalData(NetEngine.getService().farmerCashList(queryMonth, marketFarmerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    /**
     * Asks for balance entries rather than cash entries, yet the data is still cast to
     * CashListBean.
     */
    public void customerBalanceList(String queryMonth, String customerId) {
        requestNormalData(NetEngine.getService().customerBalanceList(queryMonth, customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    /**
     * Farmer counterpart of customerBalanceList, again answered through view.customerCashList.
     */
    public void farmerBalanceList(String queryMonth, String marketFarmerId) {
        requestNormalData(NetEngine.getService().farmerBalanceList(queryMonth, marketFarmerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.customerCashList(bean);
                return false;
            }
        }, true);
    }

    /**
     * Arguments are forwarded unchanged and in order. amount and billDate are strings, so their
     * format is whatever the service accepts.
     */
    public void customerCashCreate(String customerId,
                                   String type,
                                   String amount,
                                   String billDate,
                                   String remark) {
        requestNormalData(NetEngine.getService().customerCashCreate(customerId,
                type,
                amount,
                billDate,
                remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response, not just its data, is cast to RES for the view.
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);

    }

    /**
     * The first parameter is the market farmer id, sent to farmerCashCreate. The view gets
     * the same customerCashCreate callback as the customer variant.
     */
    public void farmerCashCreate(String marketFarmerId,
                                   String type,
                                   String amount,
                                   String billDate,
                                   String remark) {
        requestNormalData(NetEngine.getService().farmerCashCreate(marketFarmerId,
                type,
                amount,
                billDate,
                remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);

    }

    /**
     * Removal takes only the entry id, with no owner id or month.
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
