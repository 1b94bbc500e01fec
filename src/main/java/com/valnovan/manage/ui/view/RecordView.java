/*
 * Extends BaseView with two methods, each receiving an ArrayList: one of SysDictBean and one of
 * CategoryListBean. Both parameters are typed as ArrayList rather than List, so callers must pass
 * that concrete type.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface RecordView extends BaseView {
    void sysDict(ArrayList<SysDictBean> sysDictBeanList);

    void categoryList(ArrayList<CategoryListBean> categoryListBeanList);
}
