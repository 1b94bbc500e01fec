package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CCreatTaskOrderView;

/**
 * 开单
 */
public class CCreatTaskOrderPresenter extends BasePresenter<CCreatTaskOrderView> {
}
