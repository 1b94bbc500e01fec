/*
 * Extends BaseView with two methods: reportCollectionList takes a ReportCollectionBean and
 * reportSummary takes a ReportSummaryBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.ReportCollectionBean;
import com.valnovan.manage.ui.bean.ReportSummaryBean;

public interface CDataDetailView extends BaseView
{
    void reportCollectionList(ReportCollectionBean res);
    void reportSummary(ReportSummaryBean res);
}
