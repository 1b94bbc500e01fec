/*
 * Declares a presenter for CustomerBuyRecordView that adds no requests of its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CustomerBuyRecordView;

public class CustomerBuyRecordPresenter extends BasePresenter<CustomerBuyRecordView> {
}
