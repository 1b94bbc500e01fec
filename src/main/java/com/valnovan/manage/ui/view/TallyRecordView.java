/*
 * Extends BaseView with one method that receives an ArrayList of ListSeriesTaskFeeLogByKpyBean
 * items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeLogByKpyBean;

import java.util.ArrayList;

public interface TallyRecordView extends BaseView {
    void listSeriesTaskFeeLogByKpy(ArrayList<ListSeriesTaskFeeLogByKpyBean> listSeriesTaskFeeLogByKpyBeans);
}
