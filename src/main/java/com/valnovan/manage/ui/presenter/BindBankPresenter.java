/*
 * Submits a bank card with the holder name and configId, and reports the whole response to
 * BindBankView as RES.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.BindBankView;
import com.valnovan.manage.utils.NetEngine;

public class BindBankPresenter extends BasePresenter<BindBankView> {

    /**
     * The service call is bankCardAdd. No true flag is passed, unlike most submissions in these
     * presenters.
     */
    public void bankCardConfig(String userName, String bankCard, String configId) {
        requestNormalData(NetEngine.getService().bankCardAdd(userName, bankCard, configId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bankCardConfig((RES)res);
                return false;
            }
        });
    }

}
