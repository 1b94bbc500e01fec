package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;

/**
 * Receives the fee init data, then the raw result of writing the fee.
 */
public interface CSubmitIncidentalsView extends BaseView
{
    void staffInitFee(TaskFeeInitBean res);
    void taskPreWriteFee(RES res);
}
