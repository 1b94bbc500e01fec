/*
 * Extends BaseView with one method, flowIndexDay, taking a FlowIndexDayBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;

public interface BuyTallyView extends BaseView
{
    void flowIndexDay(FlowIndexDayBean flowIndexDayBean);
}
