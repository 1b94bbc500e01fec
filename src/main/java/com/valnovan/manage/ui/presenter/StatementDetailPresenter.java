/*
 * Fetches one money order by its order number and hands the data, cast to OrderListBean, to
 * StatementDetailView.moneyOrderDetail.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.view.StatementDetailView;
import com.valnovan.manage.utils.NetEngine;

public class StatementDetailPresenter extends BasePresenter<StatementDetailView> {
    public void moneyOrderDetail(String orderNo) {
        requestNormalData(NetEngine.getService().moneyOrderDetail(orderNo), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // A payload of any other type makes this cast throw ClassCastException
                        // inside the callback.
                        view.moneyOrderDetail((OrderListBean) res.getData());
                        return false;
                    }
                }, true);
    }
}
