/*
 * Extends BaseView with one method, gradeAdd, taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface AddGoodsGradingView extends BaseView
{
    void gradeAdd(RES res);
}
