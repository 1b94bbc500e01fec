/*
 * Extends BaseView with one method that receives a BossSummaryBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.BossSummaryBean;

public interface StatisticsContentView extends BaseView {
    void bossSummary(BossSummaryBean bossSummaryBean);
}
