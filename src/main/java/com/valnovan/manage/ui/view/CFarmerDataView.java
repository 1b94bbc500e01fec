/*
 * Declares no methods beyond those inherited from BaseView.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;

public interface CFarmerDataView extends BaseView
{
}
