/*
 * Loads the bank card configuration list for the bank-selection view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.SelectBankView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class SelectBankPresenter extends BasePresenter<SelectBankView> {
    public void bankCardConfig() {
        // No argument is sent. The data goes to view.bankCardConfig as a raw ArrayList, with no
        // check on its elements.
        requestNormalData(NetEngine.getService().bankCardConfig(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bankCardConfig((ArrayList) res.getData());
                return false;
            }
        });
    }
}
