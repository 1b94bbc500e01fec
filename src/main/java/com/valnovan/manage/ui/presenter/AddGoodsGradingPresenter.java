/*
 * Manages grade configurations for the goods-grading view. gradeConfigList and gradeConfigDel pass
 * the caller's own listener straight to requestNormalData, so the caller handles those responses.
 * gradeAdd instead reports its whole response to the view as RES.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.AddGoodsGradingView;
import com.valnovan.manage.utils.NetEngine;

public class AddGoodsGradingPresenter extends BasePresenter<AddGoodsGradingView> {

    public void gradeConfigList(String gradeName, OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().gradeConfigList(gradeName), listener);
    }

    public void gradeConfigDel(String gradeName, OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().gradeConfigDel(gradeName), listener);
    }

    /**
     * The caller must serialize staffGradeJson before the call. It is sent unchanged together with
     * secondStaffId, with a true flag.
     */
    public void gradeAdd(String secondStaffId, String staffGradeJson) {
        requestNormalData(NetEngine.getService().gradeAdd(secondStaffId, staffGradeJson), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.gradeAdd((RES) res);
                return false;
            }
        }, true);
    }

}
