/*
 * Presenter for the balance child view, with no requests of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.BalanceChildView;

public class BalanceChildPresenter extends BasePresenter<BalanceChildView> {
}
