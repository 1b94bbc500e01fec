package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.BossSummaryBean;
import com.valnovan.manage.ui.view.StatisticsContentView;
import com.valnovan.manage.utils.NetEngine;

public class StatisticsContentPresenter extends BasePresenter<StatisticsContentView> {
    /**
     * The seven filters are forwarded in the same order to bossSummary. All are String, so a
     * swapped pair such as startYear and endYear still compiles.
     */
    public void bossSummary(String type, String beginTime, String endTime, String startYear, String startMonth, String endYear, String endMonth) {
        requestNormalData(NetEngine.getService().bossSummary(type, beginTime, endTime, startYear, startMonth, endYear, endMonth),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossSummary((BossSummaryBean) res.getData());
                        return false;
                    }
                });
    }
}
