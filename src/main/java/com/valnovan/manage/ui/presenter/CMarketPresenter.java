/*
 * Binds CMarketView to BasePresenter and issues no requests itself.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CMarketView;

public class CMarketPresenter extends BasePresenter<CMarketView> {
}
