/*
 * One callback delivers the category list; the parameter is named type but holds CategoryListBean
 * items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.CategoryListBean;

import java.util.ArrayList;

public interface CategoryManage3View extends BaseView {

    /**
     * 品类管理
     * @param type
     */
    void categoryList(ArrayList<CategoryListBean> type);
}
