/*
 * Extends BaseView with two methods: taskList receives an ArrayList of TaskListBean2, and
 * taskOnOff receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskListBean2;

import java.util.ArrayList;

public interface TaskManageView extends BaseView {
    void taskList(ArrayList<TaskListBean2> taskListBean2s);

    void taskOnOff(RES res);
}
