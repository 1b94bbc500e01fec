/*
 * Loads the common member tasks as a VipTaskDetailBean and sends a task-share request, forwarding
 * each result to MemberTaskView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.VipTaskDetailBean;
import com.valnovan.manage.ui.view.MemberTaskView;
import com.valnovan.manage.utils.NetEngine;

public class MemberTaskPresenter extends BasePresenter<MemberTaskView> {

    /**
     * 会员通用任务
     */
    public void vipTaskDetail() {
        requestNormalData(NetEngine.getService().vipTaskDetail(), res -> {
            view.vipTaskDetail((VipTaskDetailBean) res.getData());
            return false;
        });
    }

    /**
     * 任务分享
     */
    public void vipWxShare() {
        requestNormalData(NetEngine.getService().vipWxShare(), res -> {
            // The share result goes to the view as the full RES, because no data payload is
            // unwrapped for it.
            view.vipWxShare((RES) res);
            return false;
        });
    }
}
