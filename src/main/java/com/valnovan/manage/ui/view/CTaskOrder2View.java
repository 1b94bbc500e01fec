package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.TaskListBean;

import java.util.ArrayList;

/**
 * Receives the task list as an ArrayList of TaskListBean.
 */
public interface CTaskOrder2View extends BaseView
{
    void orderTaskList(ArrayList<TaskListBean> res);

}
