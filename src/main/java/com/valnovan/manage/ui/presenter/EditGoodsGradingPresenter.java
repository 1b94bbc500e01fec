/*
 * Saves edits to a goods grade and reports the RES reply to EditGoodsGradingView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.EditGoodsGradingView;
import com.valnovan.manage.utils.NetEngine;

public class EditGoodsGradingPresenter extends BasePresenter<EditGoodsGradingView> {

    /**
     * gradeId, gradeName, spec and unit go to gradeEdit in that order. The true overload of
     * requestNormalData is used, and a reply that is not an RES fails the cast.
     */
    public void gradeEdit(String gradeId,
                                 String gradeName,
                                 String spec,
                                 String unit) {
        requestNormalData(NetEngine.getService().gradeEdit(gradeId, gradeName, spec, unit), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.gradeEdit((RES) res);
                return false;
            }
        }, true);
    }
}
