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
    public void reportSummary(String categoryId,
                              String customerId,
                              String startTime,
                              String startDate,
                              String endTime,
                              String endDate,
                              String isTrustee,
                              String saleDate,
                              boolean isLoading) {
        // The service takes the filters in the same order as this method's parameters, with each
        // time placed before its date.
        requestNormalData(NetEngine.getService().reportSummary(categoryId, customerId, startTime,
                startDate, endTime, endDate, isTrustee, saleDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload must be a ReportSummaryBean or the cast throws.
                view.reportSummary((ReportSummaryBean) res.getData());
                return false;
            }
        }, isLoading);
    }

    //交易明细
    public void reportCollectionList(String categoryId, String customerId,
                                     String startDate, String endDate, String isTrustee,
                                     String saleDate, String startTime, String endTime) {
        // This service wants dates first and times last, unlike reportSummary. Keep each call's
        // own order when editing.
        requestNormalData(NetEngine.getService().reportCollectionList(categoryId, customerId,
                startDate, endDate, isTrustee, saleDate, startTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload must be a ReportCollectionBean or the cast throws.
                view.reportCollectionList((ReportCollectionBean) res.getData());
                return false;
            }
        });
    }
}
