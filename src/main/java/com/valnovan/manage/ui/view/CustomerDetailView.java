/*
 * One callback receives the result of deleting a customer as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface CustomerDetailView extends BaseView {

    /**
     * 删除客户
     * @param data
     */
    void customerDelete(RES data);
}
