package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FlowCategoryCollectBean;
import com.valnovan.manage.ui.bean.TallyBookCollectionBean;
import com.valnovan.manage.ui.view.TallyBook3View;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TallyBook3Presenter extends BasePresenter<TallyBook3View> {


    /**
     * Task detail and staff detail both report through view.staffFeeTaskDetail as
     * TallyBookCollectionBean.
     */
    public void staffFeeTaskDetail(String taskNo) {
        requestNormalData(NetEngine.getService().staffFeeTaskDetail(taskNo), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void staffFeeTaskStaffDetail(String staffAdjustNo) {
        requestNormalData(NetEngine.getService().staffFeeTaskStaffDetail(staffAdjustNo), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                        return false;
                    }
                }, true);

    }

    public void feeFlowAdd(String handerId, String orderTime, String unitPrice, String seriesNo, String pid, String categoryId,
                           String num, String deptId, String finalPayType, String goodsId, String remark, String taxType, String taxRate,
                           String address, String cache, String currentStock, String spec, String logType, String currentTotal,
                           String addressLevel, String delFlag, String status, String userId) {
        // A fixed "1" is inserted between addressLevel and delFlag, so the service call takes 24
        // values for the 23 parameters. Insert new arguments with that shift in mind.
        requestNormalData(NetEngine.getService().feeFlowAdd(handerId, orderTime, unitPrice, seriesNo, pid, categoryId, num, deptId, finalPayType, goodsId, remark, taxType, taxRate,
                address, cache, currentStock, spec, logType, currentTotal, addressLevel, "1", delFlag, status, userId)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.feeFlowAdd((RES) res);
                        return false;
                    }
                }, true);
    }

    public void feeFlowPrivateAdd(String handerId, String orderTime, String unitPrice, String seriesNo, String pid, String categoryId,
                                  String num, String deptId, String finalPayType, String goodsId, String remark, String taxType, String taxRate,
                                  String address, String cache, String currentStock, String spec, String logType, String currentTotal,
                                  String addressLevel, String delFlag, String status, String userId) {
        // Unlike feeFlowAdd, the extra slot here is an empty string placed after delFlag. Both
        // methods report through view.feeFlowAdd.
        requestNormalData(NetEngine.getService().feeFlowPrivateAdd(handerId, orderTime, unitPrice, seriesNo, pid, categoryId, num, deptId,
                finalPayType, goodsId, remark, taxType, taxRate, address, cache, currentStock, spec, logType, currentTotal,
                addressLevel, delFlag, "", status, userId)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.feeFlowAdd((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * The result is cast to FlowCategoryCollectBean. TallyBook5Presenter calls the same
     * four-argument service method with different parameter names, and values bind by position.
     */
    public void flowCategoryCollect(String model, String staffAdjustNo, String taskNo, String userId) {
        requestNormalData(NetEngine.getService().flowCategoryCollect(model, staffAdjustNo, taskNo, userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowCategoryCollect((FlowCategoryCollectBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void flowOrderAdd(String seriesNo, String taskNo, String amount, String userId) {
        requestNormalData(NetEngine.getService().flowOrderAdd(seriesNo, taskNo, amount, userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowOrderAdd((RES) res);
                        return false;
                    }
                }, true);

    }

    /**
     * This overload delivers the raw list to view.flowCategoryOrderList and omits the trailing
     * true flag that the listener overload below passes.
     */
    public void flowCategoryOrderList(String type, String staffAdjustNo, String taskNo, String userId, String categoryId) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(type, staffAdjustNo, taskNo, userId, categoryId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowCategoryOrderList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * The caller's listener handles the response, so nothing is sent to the view from here.
     */
    public void flowCategoryOrderList(String type, String staffAdjustNo, String taskNo, String userId, String categoryId, OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(type, staffAdjustNo, taskNo, userId, categoryId), listener, true);
    }
}
