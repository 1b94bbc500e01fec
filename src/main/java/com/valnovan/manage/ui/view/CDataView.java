/*
 * Extends BaseView with reportCategoryList, taking an ArrayList of ReportCategoryBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.ReportCategoryBean;

import java.util.ArrayList;

public interface CDataView extends BaseView
{
    void reportCategoryList(ArrayList<ReportCategoryBean> res);
}
