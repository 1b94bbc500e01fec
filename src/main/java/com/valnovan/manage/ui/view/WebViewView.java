/*
 * Marker interface extending BaseView that declares no methods of its own.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;

public interface WebViewView extends BaseView {
}
