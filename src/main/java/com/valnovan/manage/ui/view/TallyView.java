/*
 * Extends BaseView with three methods: taskFeeDetail receives a TaskFeeInitBean, with the same
 * signature as in OtherFeeStatusView, and the other two each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;

public interface TallyView extends BaseView {
    void taskFeeDetail(TaskFeeInitBean taskFeeInitBean);

    void feeFlowAdd(RES res);

    void feeFlowPrivateDel(RES res);
}
