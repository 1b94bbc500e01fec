package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;
import com.valnovan.manage.ui.view.CSubmitIncidentalsView;
import com.valnovan.manage.utils.NetEngine;

public class CSubmitIncidentalsPresenter extends BasePresenter<CSubmitIncidentalsView> {
    /**
     * Loads the fee form for a task and fee type.
     */
    public void staffInitFee(String taskId, String type){
        requestNormalData(NetEngine.getService().staffInitFee(taskId, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload must be a TaskFeeInitBean or the cast throws.
                view.staffInitFee((TaskFeeInitBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * List-like values such as billIds or amounts are passed as single strings. Their order must
     * match the service signature.
     */
    public void staffWriteFee(String taskId, String type,String weightPayTotal,
                              String billAmount,String billIds,String billTypes,
                              String billAmounts,String billUrls,String storePayTotal,
                              String storePayList,String storeIds,String amounts,String urls,String packageId){
        requestNormalData(NetEngine.getService().staffWriteFee(taskId, type, weightPayTotal, billAmount, billIds,
                billTypes, billAmounts, billUrls, storePayTotal, storePayList,
                storeIds, amounts, urls, packageId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The result goes to taskPreWriteFee as the whole RES.
                view.taskPreWriteFee((RES) res);
                return false;
            }
        },true);
    }
}
