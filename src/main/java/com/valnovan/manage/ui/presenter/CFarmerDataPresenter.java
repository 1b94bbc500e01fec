package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CFarmerDataView;

/**
 * 后台委托农户
 */
public class CFarmerDataPresenter extends BasePresenter<CFarmerDataView> {
}
