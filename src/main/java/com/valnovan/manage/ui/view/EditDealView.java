/*
 * Deal editing callbacks: the temporary order's detail arrives as a TempDetailBean, and saving the
 * edit answers with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TempDetailBean;

public interface EditDealView extends BaseView {
    /**
     * 待编辑临时单详情
     * @param data */
    void tempDetail(TempDetailBean data);
    /**
     * 交易单编辑
     * @param data */
    void orderEdit(RES data);
}
