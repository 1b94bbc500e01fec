/*
 * Extends BaseView with one method, customerAdd, taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface AddCustomerView extends BaseView
{
    void customerAdd(RES res);
}
