/*
 * Presenter for the about-us view, with no requests or state of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.AboutUsView;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {

}
