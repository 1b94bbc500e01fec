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
    public void gradeSingleDayList(String date, String state) {
        // Single-day data reuses GradeManyDayListBean and the gradeManyDayList view callback, so
        // both requests render through one view method.
        requestNormalData(NetEngine.getService().gradeSingleDayList(date, state), res -> {
            view.gradeManyDayList((GradeManyDayListBean) res.getData());
            return false;
        }, true);
    }

    /**
     * 多日分级数据
     */
    public void gradeManyDayList(String beginDate, String endDate, String category, String status, String keyWord) {
        requestNormalData(NetEngine.getService().gradeManyDayList(beginDate, endDate, category, status, keyWord), res -> {
            view.gradeManyDayList((GradeManyDayListBean) res.getData());
            return false;
        }, true);
    }

    /**
     * 多日分级详情
     *
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @param Category  商品类别
     * @param weigman   采购员用户id
     */
    public void gradeManyDayDetail(String beginDate, String endDate, String Category, String weigman) {
        // The detail result goes to its own callback as a raw ArrayList, so element types are not
        // checked here.
        requestNormalData(NetEngine.getService().gradeManyDayDetail(beginDate, endDate, Category, weigman), res -> {
            view.gradeManyDayDetail((ArrayList) res.getData());
            return false;
        });
    }
}
