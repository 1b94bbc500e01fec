/*
 * Adds no methods to BaseView, so implementers get only its callbacks.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;

public interface FarmerMineView extends BaseView {
}
