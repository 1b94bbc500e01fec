/*
 * Extends BaseView with one method that receives an ArrayList of BankCardConfigBean entries.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.BankCardConfigBean;

import java.util.ArrayList;

public interface SelectBankView extends BaseView {
    void bankCardConfig(ArrayList<BankCardConfigBean> bankCardConfigBeanArrayList);
}
