/*
 * Extends BaseView with a single method that receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface RealNameView extends BaseView {
    void authRealName(RES res);
}
