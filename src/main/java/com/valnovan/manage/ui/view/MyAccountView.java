/*
 * One callback delivers the wallet's initial data as a WalletInitBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.WalletInitBean;

public interface MyAccountView extends BaseView {

    void walletInit(WalletInitBean walletInitBean);
}
