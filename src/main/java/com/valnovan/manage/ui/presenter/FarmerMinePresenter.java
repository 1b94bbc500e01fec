/*
 * Binds FarmerMineView to BasePresenter and adds no requests of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.FarmerMineView;

public class FarmerMinePresenter extends BasePresenter<FarmerMineView> {
}
