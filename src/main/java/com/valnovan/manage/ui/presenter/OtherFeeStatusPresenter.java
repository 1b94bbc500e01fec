/*
 * Loads the fee initialisation data for one staff member and passes it to the status view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;
import com.valnovan.manage.ui.view.OtherFeeStatusView;
import com.valnovan.manage.utils.NetEngine;

public class OtherFeeStatusPresenter extends BasePresenter<OtherFeeStatusView> {

    public void taskFeeDetail(String staffId) {
        // The trailing true is an extra flag to requestNormalData. The response data must be a
        // TaskFeeInitBean, or the cast throws.
        requestNormalData(NetEngine.getService().taskFeeInit(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeDetail((TaskFeeInitBean) res.getData());
                return false;
            }
        },true);
    }
}
