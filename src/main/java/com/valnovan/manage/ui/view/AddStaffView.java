/*
 * Extends BaseView with staffAdd and staffEdit, both taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface AddStaffView extends BaseView
{
    void staffAdd(RES res);
    void staffEdit(RES res);
}
