/*
 * Extends BaseView with one method that receives an OrderLogListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderLogListBean;

public interface UpdateRecordView extends BaseView {
    void orderLogList(OrderLogListBean orderLogListBean);
}
