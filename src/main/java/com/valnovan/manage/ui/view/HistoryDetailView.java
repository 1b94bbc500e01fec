/*
 * One callback delivers the main task detail as a TaskSubtotalDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.TaskSubtotalDetailBean;

public interface HistoryDetailView extends BaseView {

    /**
     * 大任务详情
     * @param data
     */
    void taskSubtotalDetail(TaskSubtotalDetailBean data);
}
