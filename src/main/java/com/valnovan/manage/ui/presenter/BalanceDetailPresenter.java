/*
 * Lists a customer's balance entries for one month and records new cash entries for the
 * balance-detail view. Both requests go through the inherited requestNormalData with a true flag.
 * The list call passes its data as CashListBean, while the create call passes the whole response
 * as RES.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.view.BalanceDetailView;
import com.valnovan.manage.utils.NetEngine;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailView> {

    /**
     * queryMonth is sent as given. Its format is not checked here, so the caller must supply the
     * format the service expects.
     */
    public void customerBalanceList(String queryMonth, String customerId) {
        requestNormalData(NetEngine.getService().customerBalanceList(queryMonth, customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerBalanceList((CashListBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * amount and billDate are plain strings, so the caller must format the amount and date. The
     * view receives the whole RES.
     */
    public void customerCashCreate(String customerId, String type, String amount, String billDate, String remark) {
        requestNormalData(NetEngine.getService().customerCashCreate(customerId, type, amount, billDate, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);
    }

}
