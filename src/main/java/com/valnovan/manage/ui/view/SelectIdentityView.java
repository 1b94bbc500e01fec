/*
 * Extends BaseView with one method that receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface SelectIdentityView extends BaseView {
    void authType(RES res);
}
