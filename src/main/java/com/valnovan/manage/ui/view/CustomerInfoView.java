/*
 * Customer info callbacks: details arrive as a CustomerDetailBean, an edit answers with a RES, and
 * an EditConfirmBean carries data for a second confirmation dialog.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomerDetailBean;
import com.valnovan.manage.ui.bean.EditConfirmBean;

public interface CustomerInfoView extends BaseView {

    /**
     * 客户详情
     * @param data
     */
    void customerDetail(CustomerDetailBean data);

    /**
     * 客户编辑
     * @param data
     */
    void customerEdit(RES data);
    /**
     * 客户修改信息二次确定弹窗
     * @param data
     */
    void editConfirm(EditConfirmBean data);
}
