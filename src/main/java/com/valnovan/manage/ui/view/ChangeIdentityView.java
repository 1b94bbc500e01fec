/*
 * One callback receives the result of switching identity as a RES value.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface ChangeIdentityView extends BaseView {

    /**
     * 切换身份
     * @param data
     */
    void switchIdentity(RES data);
}
