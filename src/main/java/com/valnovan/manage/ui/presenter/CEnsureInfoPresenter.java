/*
 * Supports confirming completion for a staff entry: one call loads the initial form data for a
 * staff id, and the other submits finishNum for that staff id.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.PreCompleteInitBean;
import com.valnovan.manage.ui.view.CEnsureInfoView;
import com.valnovan.manage.utils.NetEngine;

public class CEnsureInfoPresenter extends BasePresenter<CEnsureInfoView> {

    public void taskPreCompleteInit(String staffId){
        requestNormalData(NetEngine.getService().taskPreCompleteInit(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreCompleteInit((PreCompleteInitBean) res.getData());
                return false;
            }
        },true);
    }

    public void staffComplete(String finishNum,String staffId){
        // Arguments go finishNum first, then staffId, matching the service call; swapping them
        // would put each value in the other's slot.
        requestNormalData(NetEngine.getService().staffComplete(finishNum, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response, not its data, is cast to RES and delivered through
                // taskPreComplete.
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }
}
