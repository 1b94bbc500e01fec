/*
 * Fetches statistics counts for DealView through a single service call with no arguments.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.StatisticsNumBean;
import com.valnovan.manage.ui.view.DealView;
import com.valnovan.manage.utils.NetEngine;

public class DealPresenter extends BasePresenter<DealView> {

    /**
     * The payload must be a StatisticsNumBean, and it reaches the view through view.statisticsNum.
     */
    public void statisticsNum() {
        requestNormalData(NetEngine.getService().statisticsNum(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.statisticsNum((StatisticsNumBean) res.getData());
                return false;
            }
        });
    }

}
