/*
 * Declares no members, so the single-day scale view gets only BasePresenter's behaviour.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.SingleDayScaleView;

public class SingleDayScalePresenter extends BasePresenter<SingleDayScaleView> {
}
