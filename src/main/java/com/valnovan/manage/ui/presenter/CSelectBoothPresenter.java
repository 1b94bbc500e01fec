package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CSelectBoothView;

/**
 * 选择电子秤号
 */
public class CSelectBoothPresenter extends BasePresenter<CSelectBoothView> {
}
