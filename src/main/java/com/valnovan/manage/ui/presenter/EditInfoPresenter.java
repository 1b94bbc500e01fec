package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.EditInfoView;
import com.valnovan.manage.utils.NetEngine;

public class EditInfoPresenter extends BasePresenter<EditInfoView> {
    public void updateInfo(String userName) {
        // userName goes in the middle slot, and the first and third slots are always sent empty.
        requestNormalData(NetEngine.getService().staffMyEdit("", userName, ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.updateInfo((RES) res);
                return false;
            }
        }, true);
    }
}
