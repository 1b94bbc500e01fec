/*
 * Extends BaseView with taskPreCompleteInit, taking a PreCompleteInitBean, and taskPreComplete,
 * taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.PreCompleteInitBean;

public interface CEnsureInfoView extends BaseView
{
    void taskPreCompleteInit(PreCompleteInitBean res);
    void taskPreComplete(RES res);
}
