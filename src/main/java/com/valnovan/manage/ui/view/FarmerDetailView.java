/*
 * One callback receives the result of deleting an archive as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface FarmerDetailView  extends BaseView {
    /**
     * 删除档案
     * @param data
     */
    void farmerDel(RES data);
}
