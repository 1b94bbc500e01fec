/*
 * One callback delivers in-progress trade statistics as a single StatisticsNumBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.StatisticsNumBean;

public interface DealView extends BaseView {

    /**
     * 交易中统计
     * @param data
     */
    void statisticsNum(StatisticsNumBean data);
}
