/*
 * Loads category flow totals and category order lists and records a flow order for TallyBook5View.
 * The two query methods each come in two overloads: one hands the response to a listener supplied
 * by the caller, and the other casts the data for a view method. The service calls and casts match
 * those in TallyBook3Presenter.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FlowCategoryCollectBean;
import com.valnovan.manage.ui.view.TallyBook5View;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TallyBook5Presenter extends BasePresenter<TallyBook5View> {
    /**
     * The caller's listener decides what happens with the response; this overload never touches
     * view.
     */
    public void flowCategoryCollect(String superiorStaffId, String secondStaffId, String type,String kpyId,OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().flowCategoryCollect(superiorStaffId, secondStaffId, type, kpyId), listener, true);
    }

    public void flowCategoryCollect(String superiorStaffId, String secondStaffId, String type,String kpyId) {
        requestNormalData(NetEngine.getService().flowCategoryCollect(superiorStaffId, secondStaffId, type, kpyId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowCategoryCollect((FlowCategoryCollectBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void flowCategoryOrderList(String superiorStaffId, String secondStaffId, String categoryName,String type,String kpyId,OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(superiorStaffId, secondStaffId, categoryName, type, kpyId), listener, true);
    }

    /**
     * Unlike its listener overload, this one calls the two-argument requestNormalData without the
     * trailing true.
     */
    public void flowCategoryOrderList(String superiorStaffId, String secondStaffId, String categoryName,String type,String kpyId) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(superiorStaffId, secondStaffId, categoryName, type, kpyId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The list reaches the view as a raw ArrayList, so its element types are
                        // not checked.
                        view.flowCategoryOrderList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void flowOrderAdd(String orderNo, String cost, String finishNum, String price) {
        requestNormalData(NetEngine.getService().flowOrderAdd(orderNo, cost, finishNum, price), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The view receives the full response cast to RES, not just its data.
                        view.flowOrderAdd((RES) res);
                        return false;
                    }
                }, true);

    }
}
