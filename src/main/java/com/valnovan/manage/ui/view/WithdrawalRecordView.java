/*
 * Extends BaseView with one method that receives a single WithdrawalRecordBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.WithdrawalRecordBean;

public interface WithdrawalRecordView extends BaseView {
    void getWithdrawList(WithdrawalRecordBean withdrawalRecordBean);
}
