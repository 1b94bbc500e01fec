/*
 * Declares no members, so the recharge view gets only BasePresenter's behaviour.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.RechargeView;

public class RechargePresenter extends BasePresenter<RechargeView> {
}
