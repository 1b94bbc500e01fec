/*
 * Extends BaseView with one method that receives an ArrayList of ReturnMoneyRecordBean items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.ReturnMoneyRecordBean;

import java.util.ArrayList;

public interface ReturnMoneyRecordView extends BaseView {
    void returnMoneyRecord(ArrayList<ReturnMoneyRecordBean> returnMoneyRecordBeanList);
}
