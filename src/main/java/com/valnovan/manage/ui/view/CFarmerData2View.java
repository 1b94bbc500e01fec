/*
 * Adds no methods to BaseView and is used only as a type.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;

public interface CFarmerData2View extends BaseView
{
}
