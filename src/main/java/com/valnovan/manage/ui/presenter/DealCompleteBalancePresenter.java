/*
 * Declares a list presenter for DealCompleteBalanceView whose getData override issues no request.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.DealCompleteBalanceView;

public class DealCompleteBalancePresenter extends RLRVPresenter<DealCompleteBalanceView> {

    @Override
    public void getData() {

    }
}
