/*
 * Extends BaseView with three methods: incomeDetail receives an IncomeDetailBean, and
 * incomeStaffAdd and incomeDelete each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.IncomeDetailBean;

public interface PartTallyBookView extends BaseView {
    void incomeStaffAdd(RES res);

    void incomeDetail(IncomeDetailBean incomeDetailBean);

    void incomeDelete(RES res);
}
