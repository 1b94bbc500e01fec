/*
 * Extends BaseView with taskAgentAdd and taskPreConfirm, both taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface CTaskOrderDetail3View extends BaseView
{
    void taskAgentAdd(RES res);
    void taskPreConfirm(RES res);
}
