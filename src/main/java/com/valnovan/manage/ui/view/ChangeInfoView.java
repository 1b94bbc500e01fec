/*
 * One callback receives the result of updating an order's information as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface ChangeInfoView extends BaseView {

    /**
     * 交易单修改信息
     * @param data
     */
    void orderBossUpdate(RES data );
}
