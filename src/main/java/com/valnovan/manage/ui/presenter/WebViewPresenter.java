/*
 * Ties WebViewView to the base presenter and adds no requests of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.WebViewView;

public class WebViewPresenter extends BasePresenter<WebViewView>{


}
