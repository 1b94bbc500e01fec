/*
 * Extends BaseView with one method that receives a TaskFeeInitBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;

public interface OtherFeeStatusView extends BaseView {
    void taskFeeDetail(TaskFeeInitBean data);
}
