/*
 * Loads grading data for a single day or a date range, plus a multi-day detail list. The
 * single-day and multi-day requests both report a GradeManyDayListBean to the view's
 * gradeManyDayList. The detail request passes a raw ArrayList to gradeManyDayDetail.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;
import com.valnovan.manage.ui.view.MultiDayScaleView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class MultiDayScalePresenter extends BasePresenter<MultiDayScaleView> {

    /**
     * 单日分级数据
     */
    public void gradeSingleDayList(String secondStaffId, String type) {
        requestNormalData(NetEngine.getService().gradeSingleDayList(secondStaffId, type), res -> {
            // Because the single-day result reuses the view's gradeManyDayList callback, the view
            // cannot tell which request produced the data.
            view.gradeManyDayList((GradeManyDayListBean) res.getData());
            return false;
        }, true);
    }

    /**
     * 多日分级数据
     */
    public void gradeManyDayList(String seriesNo, String beginTime, String endTime, String type, String sysUserId) {
        // All five values are forwarded unchanged, with no parsing or ordering check on beginTime
        // and endTime here.
        requestNormalData(NetEngine.getService().gradeManyDayList(seriesNo, beginTime, endTime, type, sysUserId), res -> {
            view.gradeManyDayList((GradeManyDayListBean) res.getData());
            return false;
        }, true);
    }

    /**
     * 多日分级详情
     *
     * @param seriesNo  系列号
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param sysUserId 用户id
     */
    public void gradeManyDayDetail(String seriesNo, String beginTime, String endTime, String sysUserId) {
        requestNormalData(NetEngine.getService().gradeManyDayDetail(seriesNo, beginTime, endTime, sysUserId), res -> {
            view.gradeManyDayDetail((ArrayList) res.getData());
            return false;
        });
    }
}
