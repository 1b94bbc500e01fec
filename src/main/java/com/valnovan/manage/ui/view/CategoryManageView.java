/*
 * Category screen callbacks: the initial list arrives as CategoryListBean items in a parameter
 * named type, while add and remove results each come back as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CategoryListBean;

import java.util.ArrayList;

public interface CategoryManageView extends BaseView {

    /**
     * 品类管理
     * @param type
     */
    void categoryInit(ArrayList<CategoryListBean> type);

    /**
     * 添加品类
     * @param res
     */
    void categoryAdd(RES res);
    /**
     * 删除品类
     * @param res
     */
    void categoryRemove(RES res);
}
