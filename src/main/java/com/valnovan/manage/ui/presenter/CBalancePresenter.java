/*
 * Fetches a weight reading for a given port through the service and passes the result, cast to
 * WeightBean, to the view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.WeightBean;
import com.valnovan.manage.ui.view.CBalanceView;
import com.valnovan.manage.utils.NetEngine;

/**
 * 结算
 */
public class CBalancePresenter extends BasePresenter<CBalanceView> {

    public void getWeight(String port){
        // The two trailing flags, true then false, are forwarded to requestNormalData unchanged.
        requestNormalData(NetEngine.getService().getWeight(port), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getWeight((WeightBean) res.getData());
                return false;
            }
        },true,false);
    }
}
