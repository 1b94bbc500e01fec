/*
 * Extends BaseView with one method that receives a WithdrawDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.WithdrawDetailBean;

public interface WithdrawResultView extends BaseView {
    void withdrawDetail(WithdrawDetailBean withdrawDetailBean);
}
