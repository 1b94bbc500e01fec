/*
 * Extends BaseView with eleven methods. taskDetail and orderOffer each take one bean, orderList
 * takes an ArrayList of OrderListBean, and the other eight take a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.TaskDetailBean;

import java.util.ArrayList;

public interface CTaskOrderDetail1View extends BaseView
{
    void taskDetail(TaskDetailBean res);
    void orderList(ArrayList<OrderListBean> res);
    void taskEditTitle(RES res);
    void taskEditTaskNum(RES res);
    void orderDelete(RES res);
    void orderOffer(OrderOfferBean orderOffer);
    void orderManualPayment(RES res);
    /**
     * Both this and checkPayPwdFail take a RES, the same type WithdrawPresenter passes to its own
     * view's checkPayPwd.
     */
    void checkPayPwd(RES res);
    void checkPayPwdFail(RES res);
    void taskAgentPartnerAdd(RES res);
    void taskComplete(RES res);
}
