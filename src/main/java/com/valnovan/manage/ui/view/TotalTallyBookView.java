/*
 * Extends BaseView with one method that receives an ArrayList of CustomListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.CustomListBean;

import java.util.ArrayList;

public interface TotalTallyBookView extends BaseView {
    void customerList(ArrayList<CustomListBean> customListBeanArrayList);
}
