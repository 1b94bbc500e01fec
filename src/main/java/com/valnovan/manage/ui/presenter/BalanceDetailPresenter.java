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
     * Both arguments are forwarded unchanged, and the view receives the payload cast to
     * CashListBean.
     */
    public void customerBalanceList(String customerId, String gmtMonth) {
        requestNormalData(NetEngine.getService().customerBalanceList(customerId, gmtMonth), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerBalanceList((CashListBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * asset and gmtCreate are plain strings, so the caller must format the amount and date. The
     * view receives the whole RES.
     */
    public void customerCashCreate(String customerId, String asset, String cashType, String remark, String gmtCreate) {
        requestNormalData(NetEngine.getService().customerCashCreate(customerId, asset, cashType, remark, gmtCreate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashCreate((RES) res);
                return false;
            }
        }, true);
    }

}
