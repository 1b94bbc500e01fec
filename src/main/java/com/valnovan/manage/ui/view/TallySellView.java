/*
 * Extends BaseView with five methods. customerList receives CustomListBean items, and customerAdd
 * and incomeCreate each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomListBean;

import java.util.ArrayList;

public interface TallySellView extends BaseView {
    void customerList(ArrayList<CustomListBean> customListBeanArrayList);

    void customerAdd(RES res);

    void incomeCreate(RES res);

    /**
     * This method and incomeCategoryList both receive plain String values rather than beans.
     */
    void incomeAddressList(ArrayList<String> stringArrayList);

    void incomeCategoryList(ArrayList<String> stringArrayList);
}
