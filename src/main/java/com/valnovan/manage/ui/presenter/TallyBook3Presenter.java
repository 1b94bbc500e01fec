/*
 * Handles fee records for tasks and flows: it reads task fee details, adds public and private fee
 * entries, collects per-category flow totals and lists category orders, then reports to
 * TallyBook3View. Each method builds a service call from its String arguments by position and, in
 * a listener, casts the response or its data for one view method. staffFeeTaskDetail and
 * staffFeeTaskStaffDetail share view.staffFeeTaskDetail, and feeFlowAdd and feeFlowPrivateAdd
 * share view.feeFlowAdd, so the view handles both sources alike. flowCategoryOrderList has an
 * overload that takes the caller's listener in place of the view callback.
 */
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
     * The payload is cast to TallyBookCollectionBean; a payload of another type throws
     * ClassCastException in the callback.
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

    /**
     * Queries by staff id instead of task number but lands in the same view method, so the view
     * cannot tell which lookup answered.
     */
    public void staffFeeTaskStaffDetail(String staffId) {
        requestNormalData(NetEngine.getService().staffFeeTaskStaffDetail(staffId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                        return false;
                    }
                }, true);

    }

    /**
     * All twenty-three parameters are Strings that bind by position, so a swapped pair such as
     * workFee and packFee still compiles.
     */
    public void feeFlowAdd(String seriesNo, String createTime, String staffUserId, String cost, String finishNum, String price,
                           String categoryNo, String workFee, String packFee, String carriageFee, String agentFee, String manageFee, String handFee,
                           String otherFee, String extend1, String extend2, String extend3, String extend4, String extend5,
                           String remark, String categoryName, String taskTitle, String staffNickName) {
        // A fixed "1" (editType) is inserted between remark and categoryName, so the service
        // call takes 24 values for the 23 parameters. Insert new arguments with that shift in mind.
        requestNormalData(NetEngine.getService().feeFlowAdd(seriesNo, createTime, staffUserId, cost, finishNum, price, categoryNo, workFee, packFee, carriageFee, agentFee, manageFee, handFee,
                otherFee, extend1, extend2, extend3, extend4, extend5, remark, "1", categoryName, taskTitle, staffNickName)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The full response, cast to RES, reaches the view rather than getData(),
                        // so the view gets the response object itself.
                        view.feeFlowAdd((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Takes privateFlowId and taskNo where feeFlowAdd takes categoryName and taskTitle; both
     * methods still send twenty-four values.
     */
    public void feeFlowPrivateAdd(String privateFlowId, String seriesNo, String createTime, String staffUserId, String cost, String finishNum,
                                  String price, String categoryNo, String workFee, String packFee, String carriageFee, String agentFee, String manageFee,
                                  String handFee, String otherFee, String extend1, String extend2, String extend3, String extend4,
                                  String extend5, String remark, String staffNickName, String taskNo) {
        // Unlike feeFlowAdd, the extra slot (editType) here is an empty string placed after
        // remark. Both methods report through view.feeFlowAdd.
        requestNormalData(NetEngine.getService().feeFlowPrivateAdd(privateFlowId, seriesNo, createTime, staffUserId, cost, finishNum, price, categoryNo,
                workFee, packFee, carriageFee, agentFee, manageFee, handFee, otherFee, extend1, extend2, extend3, extend4,
                extend5, remark, "", staffNickName, taskNo)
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
     * four-argument service method, and values bind by position.
     */
    public void flowCategoryCollect(String superiorStaffId, String secondStaffId, String type, String kpyId) {
        requestNormalData(NetEngine.getService().flowCategoryCollect(superiorStaffId, secondStaffId, type, kpyId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowCategoryCollect((FlowCategoryCollectBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * Sends four order-level values and passes the whole response to view.flowOrderAdd;
     * TallyBook5Presenter makes the same service call.
     */
    public void flowOrderAdd(String orderNo, String cost, String finishNum, String price) {
        requestNormalData(NetEngine.getService().flowOrderAdd(orderNo, cost, finishNum, price), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowOrderAdd((RES) res);
                        return false;
                    }
                }, true);

    }

    /**
     * This overload uses the two-argument requestNormalData and gives the list to
     * view.flowCategoryOrderList as a raw ArrayList, so element casts are left to the view.
     */
    public void flowCategoryOrderList(String superiorStaffId, String secondStaffId, String categoryName, String type, String kpyId) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(superiorStaffId, secondStaffId, categoryName, type, kpyId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowCategoryOrderList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * Here the caller's listener receives the response in place of any view callback, and the
     * request uses the overload with a trailing true.
     */
    public void flowCategoryOrderList(String superiorStaffId, String secondStaffId, String categoryName, String type, String kpyId, OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(superiorStaffId, secondStaffId, categoryName, type, kpyId), listener, true);
    }
}
