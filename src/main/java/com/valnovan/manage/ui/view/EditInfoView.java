/*
 * One callback receives the result of an info update as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface EditInfoView extends BaseView {

    /**
     * 修改信息
     * @param data
     */
    void updateInfo(RES data);
}
