/*
 * Loads the fee form for a staff entry and submits the filled-in fees, handing the form data and
 * the write response to the view.
 */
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
     * Loads the fee form for a staff id or a boss staff id.
     */
    public void staffInitFee(String staffId, String bossStaffId){
        // Both ids are always sent; this method does not check either of them for empty or null.
        requestNormalData(NetEngine.getService().staffInitFee(staffId, bossStaffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffInitFee((TaskFeeInitBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * The fee and extend values are passed as single strings. Their order must
     * match the service signature.
     */
    public void staffWriteFee(String staffId, String manageFee,String handFee,
                              String workFee,String packFee,String carriageFee,
                              String agentFee,String otherFee,String extend1,
                              String extend2,String extend3,String extend4,String extend5,String remark){
        // The values are forwarded as given, with no parsing or range check here.
        requestNormalData(NetEngine.getService().staffWriteFee(staffId, manageFee, handFee, workFee, packFee,
                carriageFee, agentFee, otherFee, extend1, extend2,
                extend3, extend4, extend5, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The write result reaches the view through taskPreWriteFee, as the whole response
                // cast to RES.
                view.taskPreWriteFee((RES) res);
                return false;
            }
        },true);
    }
}
