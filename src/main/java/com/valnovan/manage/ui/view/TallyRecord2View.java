/*
 * Extends BaseView with one method that receives a FlowIndexDayBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;

public interface TallyRecord2View extends BaseView {
    void flowIndexLogList(FlowIndexDayBean flowIndexDayBean);
}
