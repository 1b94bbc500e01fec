package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CFarmerData2View;

/**
 * 后台委托农户
 */
public class CFarmerData2Presenter extends BasePresenter<CFarmerData2View> {
}
