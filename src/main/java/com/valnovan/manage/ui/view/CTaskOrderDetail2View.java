/*
 * Extends RLRVView with nine methods: taskStaffDetail, taskDetail and orderOffer take beans, and
 * the other six take a RES. Six of these names also appear on CTaskOrderDetail1View.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.TaskDetailBean;
import com.valnovan.manage.ui.bean.TaskStaffDetailBean;

public interface CTaskOrderDetail2View extends RLRVView
{
    void taskStaffDetail(TaskStaffDetailBean res);
    void taskDetail(TaskDetailBean res);
    void taskAgentStop(RES res);
    void taskStaffDelete(RES res);
    void orderDelete(RES res);
    void orderOffer(OrderOfferBean res);
    void orderManualPayment(RES res);
    void checkPayPwd(RES res);
    void checkPayPwdFail(RES res);
}
