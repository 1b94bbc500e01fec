/*
 * Asks the service for the daily flow figures of one month and hands the unwrapped data to the
 * view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;
import com.valnovan.manage.ui.view.BuyTallyView;
import com.valnovan.manage.utils.NetEngine;

/**
 * 采购记账
 */
public class BuyTallyPresenter extends BasePresenter<BuyTallyView> {

    /**
     * Fetches the daily flow index for one month.
     */
    public void flowIndexDay(String queryMonth) {
        requestNormalData(NetEngine.getService().flowIndexDay(queryMonth), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // getData() is cast to FlowIndexDayBean, so data of any other type ends in a
                // ClassCastException here, while null data passes through to the view.
                view.flowIndexDay((FlowIndexDayBean) res.getData());

                return false;
            }
        }, true);
    }
}
