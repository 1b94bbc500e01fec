/*
 * Presenter for the balance-complete view, with no requests of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.BalanceCompleteView;

public class BalanceCompletePresenter extends BasePresenter<BalanceCompleteView> {

}
