/*
 * Extends BaseView with one method that receives a BossClassifyChartBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.BossClassifyChartBean;

public interface StatisticsDetailView extends BaseView {
    void bossClassifyChart(BossClassifyChartBean bossClassifyChartBean);
}
