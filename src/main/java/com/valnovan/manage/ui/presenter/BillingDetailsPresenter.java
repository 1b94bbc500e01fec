/*
 * Loads the details of one money order by id and hands the data, cast to OrderListBean, to the
 * view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.view.BillingDetailsView;
import com.valnovan.manage.utils.NetEngine;

public class BillingDetailsPresenter extends BasePresenter<BillingDetailsView> {

    /**
     * Despite its name, this method calls moneyOrderDetail, not a bank-card service. It passes the
     * true flag, and the view receives only the data.
     */
    public void bankCardConfig(String id) {
        requestNormalData(NetEngine.getService().moneyOrderDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.moneyOrderDetail((OrderListBean)res.getData());
                return false;
            }
        }, true);
    }
}
