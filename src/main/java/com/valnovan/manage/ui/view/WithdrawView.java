/*
 * Extends BaseView with three methods: walletInit receives a WalletInitBean, checkPayPwd receives
 * a RES, and withdrawApply receives an ApplyWithdrawBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.ApplyWithdrawBean;
import com.valnovan.manage.ui.bean.WalletInitBean;

public interface WithdrawView extends BaseView {
    void walletInit(WalletInitBean walletInitBean);

    void checkPayPwd(RES res);

    void withdrawApply(ApplyWithdrawBean applyWithdrawBean);
}
