/*
 * Multi-day grading callbacks: the list arrives as a single GradeManyDayListBean, while a detail
 * comes as an ArrayList of GradeManyDayDetailBean items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.GradeManyDayDetailBean;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;

import java.util.ArrayList;

public interface MultiDayScaleView extends BaseView {

    /**
     * 多日评级列表
     * @param data
     */
    void  gradeManyDayList(GradeManyDayListBean data);

    /**
     * 多日评级详情
     */
    void  gradeManyDayDetail(ArrayList<GradeManyDayDetailBean> data);
}
