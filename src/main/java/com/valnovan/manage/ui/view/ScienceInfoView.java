/*
 * Marker interface extending RLRVView that declares no methods of its own.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;

public interface ScienceInfoView extends RLRVView {
}
