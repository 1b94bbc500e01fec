/*
 * One callback receives the result of editing the main task title as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface ChangeTaskOrderView extends BaseView {

    //主任务标题修改
    void taskEditTitle(RES data);
}
