/*
 * Extends BaseView with three methods: orderIndex2 takes an OrderIndexBean and taskIndex takes a
 * TaskIndexBean. getNoticeBean takes an ArrayList of SysNewsBean and returns nothing.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderIndexBean;
import com.valnovan.manage.ui.bean.SysNewsBean;
import com.valnovan.manage.ui.bean.TaskIndexBean;

import java.util.ArrayList;

public interface CHomeView extends BaseView
{
    void orderIndex2(OrderIndexBean res);

    void taskIndex(TaskIndexBean res);

    void getNoticeBean(ArrayList<SysNewsBean> beanList);
}
