package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.TaskDetailBean2;

import java.util.ArrayList;

/**
 * Creating, editing, loading and removing a customer supplement order. It is also fed the customer
 * and category lists. The detail arrives as TaskDetailBean2.
 */
public interface CreateTaskView extends BaseView {
    /**
     * 客补单创建
     * @param data */
    void taskCreate(RES data);
    /**
     * 客补单编辑
     * @param data */
    void taskEdit(RES data);
    /**
     * 客补单详情
     * @param data */
    void taskDetail(TaskDetailBean2 data);
    /**
     * 客补单删除
     * @param data */
    void taskRemove(RES data);
    /**
     * 客商名单（即主任务客户）
     * @param data */
    void customerList(ArrayList<CustomerListBean> data);
    /**
     * 品类列表
     * @param data */
    void categoryList(ArrayList<CategoryListBean> data);
}
