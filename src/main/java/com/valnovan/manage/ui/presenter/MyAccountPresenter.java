/*
 * Loads the wallet summary and passes the data payload, cast to WalletInitBean, to
 * MyAccountView.walletInit.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.WalletInitBean;
import com.valnovan.manage.ui.view.MyAccountView;
import com.valnovan.manage.utils.NetEngine;

public class MyAccountPresenter extends BasePresenter<MyAccountView> {

    /**
     * 我的钱包
     */
    public void walletInit() {
        // The result reaches the view only as its data part, not as the full response.
        requestNormalData(NetEngine.getService().walletInit(), res -> {
            view.walletInit((WalletInitBean) res.getData());
            return false;
        });
    }
}
