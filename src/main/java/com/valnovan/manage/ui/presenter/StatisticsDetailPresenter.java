/*
 * Requests chart data for one classification field over a chosen period and passes it, cast to
 * BossClassifyChartBean, to StatisticsDetailView.bossClassifyChart. The single method forwards all
 * eight String filters unchanged, so call sites decide which of the date fields and year-month
 * fields are filled.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.BossClassifyChartBean;
import com.valnovan.manage.ui.view.StatisticsDetailView;
import com.valnovan.manage.utils.NetEngine;

public class StatisticsDetailPresenter extends BasePresenter<StatisticsDetailView> {
    /**
     * Parameter order is type, beginTime, endTime, startYear, startMonth, endYear, endMonth,
     * field, matching the service call.
     */
    public void bossClassifyChart(String type, String beginTime, String endTime, String startYear,
                                  String startMonth, String endYear, String endMonth, String field) {
        // Uses the two-argument requestNormalData, without the trailing true that most write calls
        // in this package pass.
        requestNormalData(NetEngine.getService().bossClassifyChart(type, beginTime, endTime, startYear,
                startMonth, endYear, endMonth, field), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossClassifyChart((BossClassifyChartBean) res.getData());
                        return false;
                    }
                });
    }
}
