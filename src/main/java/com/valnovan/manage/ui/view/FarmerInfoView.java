/*
 * Farmer info callbacks: details arrive as a FarmerDetailBean, and an edit answers with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FarmerDetailBean;

public interface FarmerInfoView  extends BaseView {

    /**
     * 农户信息编辑
     * @param data */
    void farmerEdit(RES data);
    /**
     * 农户详情
     * @param data */
    void farmerDetail(FarmerDetailBean data);

}
