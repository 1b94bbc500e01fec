/*
 * Sends two task actions, confirming a staff entry and adding agents to a task, and returns each
 * full response to the view as RES.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CTaskOrderDetail3View;
import com.valnovan.manage.utils.NetEngine;

public class CTaskOrderDetail3Presenter extends BasePresenter<CTaskOrderDetail3View> {
    //任务确认
    public void taskPreConfirm(String staffId, String status) {
        // Confirms one staff entry. status is forwarded unchanged.
        requestNormalData(NetEngine.getService().taskPreConfirm(staffId, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // This is the same taskPreConfirm service that CBelongTrustOrderPresenter calls,
                // where an id argument fills the first slot.
                view.taskPreConfirm((RES) res);
                return false;
            }
        },true);
    }

    //追加人员
    public void taskAgentAdd(String taskId, String agentIds){
        // Adds agents to a task; agentIds is sent as one string.
        requestNormalData(NetEngine.getService().taskAgentAdd(taskId, agentIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The result goes to taskAgentAdd, and both methods here pass true as the trailing
                // flag.
                view.taskAgentAdd((RES) res);
                return false;
            }
        }, true);
    }
}
