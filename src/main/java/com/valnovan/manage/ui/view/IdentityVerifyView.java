/*
 * One callback receives the result of real-name verification as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface IdentityVerifyView extends BaseView {

    /**
     * 实名认证
     * @param data
     */
    void authRealName(RES data);
}
