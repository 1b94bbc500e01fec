/*
 * Fees screen callbacks: series task fees arrive as one bean, and the fee forecast submission
 * answers with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeByKpyBean;

public interface CTotalIncidentalsView extends BaseView {
    //获取系列任务费用
    void listSeriesTaskFeeByKpy(ListSeriesTaskFeeByKpyBean list);

    //主任务费用预报单
    void taskPreWriteFee(RES data);
}
