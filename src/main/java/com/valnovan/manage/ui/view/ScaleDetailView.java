/*
 * Extends BaseView with one method that receives an ArrayList of ScaleDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.ScaleDetailBean;

import java.util.ArrayList;

public interface ScaleDetailView extends BaseView {
    void getScaleDetail(ArrayList<ScaleDetailBean> scaleDetailBeanList);
}
