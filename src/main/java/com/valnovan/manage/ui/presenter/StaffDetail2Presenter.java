/*
 * Binds StaffDetail2View to a presenter that adds no requests of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.StaffDetail2View;

public class StaffDetail2Presenter extends BasePresenter<StaffDetail2View> {
}
