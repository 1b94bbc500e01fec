package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.ReportCollectionBean;
import com.valnovan.manage.ui.bean.ReportSummaryBean;
import com.valnovan.manage.ui.view.CDataDetailView;
import com.valnovan.manage.utils.NetEngine;

/**
 * 数据统计
 */
public class CDataDetailPresenter extends BasePresenter<CDataDetailView> {
    //数据统计汇总
    public void reportSummary(String type,
                              String beginTime,
                              String endTime,
                              String startYear,
                              String startMonth,
                              String endYear,
                              String endMonth,
                              String categoryName,
                              boolean isLoading) {
        // The service takes the filters in the same order as this method's parameters, with the
        // begin and end times before the start and end year and month.
        requestNormalData(NetEngine.getService().reportSummary(type, beginTime, endTime,
                startYear, startMonth, endYear, endMonth, categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload must be a ReportSummaryBean or the cast throws.
                view.reportSummary((ReportSummaryBean) res.getData());
                return false;
            }
        }, isLoading);
    }

    //交易明细
    public void reportCollectionList(String type, String beginTime,
                                     String endTime, String startYear, String startMonth,
                                     String endYear, String endMonth, String categoryName) {
        // This service takes the same filters in the same order as reportSummary. Keep each call's
        // own order when editing.
        requestNormalData(NetEngine.getService().reportCollectionList(type, beginTime,
                endTime, startYear, startMonth, endYear, endMonth, categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload must be a ReportCollectionBean or the cast throws.
                view.reportCollectionList((ReportCollectionBean) res.getData());
                return false;
            }
        });
    }
}
