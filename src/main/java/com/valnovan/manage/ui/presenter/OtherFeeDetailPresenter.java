/*
 * Supplies the fee-detail screen. getData picks one of three paged fee-list requests from the
 * screen's parameter map. Four more methods each send one request and hand the cast result to the
 * view callback of the same name. The class declares no fields of its own, so paging relies only
 * on the inherited page and pageSize.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.view.OtherFeeDetailView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class OtherFeeDetailPresenter extends RLRVPresenter<OtherFeeDetailView> {


    @Override
    public void getData() {
        // Keys are read exactly as written, so the task number comes from the key mTaskNo. An
        // absent key yields null, which TextUtils.isEmpty treats as empty. A null map throws
        // NullPointerException at the first get, and a non-Map value throws ClassCastException
        // here.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String staffType = map.get("staffType");
        String staffId = map.get("staffId");
        String taskNo = map.get("mTaskNo");
        String seriesNo = map.get("seriesNo");
        String marketId = map.get("marketId");
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String orderType = map.get("orderType");
        String staffUserId = map.get("staffUserId");
        // The endpoint depends only on which of seriesNo, taskNo and orderType are empty, and
        // staffId and marketId reach the server only through feeStaffList. Example: seriesNo "S1"
        // with orderType "" goes to feeSeriesTaskList, while seriesNo "" with taskNo "T1" goes to
        // feeStaffList.
        if (TextUtils.isEmpty(seriesNo)) {
            if (TextUtils.isEmpty(taskNo)) {
                // With neither a series number nor a task number, the series-task list is still
                // requested, and the empty or null seriesNo is passed through.
                requestNormalListData(NetEngine.getService().feeSeriesTaskList(seriesNo, beginTime, endTime, page + "", pageSize + "", staffType,staffUserId));
            } else {
                requestNormalListData(NetEngine.getService().feeStaffList(staffType, staffId, taskNo, marketId, beginTime, endTime, page + "", pageSize + ""));
            }

        } else {
            // orderType only chooses the endpoint and is never sent itself.
            if (TextUtils.isEmpty(orderType)) {
                requestNormalListData(NetEngine.getService().feeSeriesTaskList(seriesNo, beginTime, endTime, page + "", pageSize + "", staffType,staffUserId));
            } else {
                // This branch omits staffType and staffUserId.
                requestNormalListData(NetEngine.getService().feeSeriesStaffList(seriesNo, beginTime, endTime, page + "", pageSize + ""));
            }

        }
    }

    /**
     * The response data is cast to LoginInfoBean before the view gets it, so any other type throws
     * ClassCastException.
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    /**
     * The whole response is cast to RES and passed to view.feePay, not just its data. The three
     * arguments go to the service unchanged.
     */
    public void feePay(String password, String feePayType, String staffId) {
        requestNormalData(NetEngine.getService().feePay(password, feePayType, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feePay((RES) res);
                return false;
            }
        });
    }

    /**
     * The status, reason and staffId go to the service as given, and the response, cast to RES,
     * reaches view.feeCheck.
     */
    public void feeCheck(String feeCheckStatus, String feeCheckReason, String staffId) {
        requestNormalData(NetEngine.getService().feeCheck(feeCheckStatus, feeCheckReason, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeCheck((RES) res);
                return false;
            }
        });
    }

    /**
     * The whole response, cast to RES, reaches view.checkPayPwd.
     */
    public void checkPayPwd(String payPwd){
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        });
    }
}
