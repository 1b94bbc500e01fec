/*
 * Callbacks a task order detail screen implements. The task detail, its order list and an order
 * quote arrive as beans, while each action reports back through a RES value. Pay password checks
 * use separate success and failure callbacks, so an implementation must handle both.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.TaskDetailBean;

import java.util.ArrayList;

public interface CTaskOrderDetail5View extends BaseView {
    //任务详情
    void taskDetail(TaskDetailBean list);

    //任务提前开票
    void taskPreComplete(RES data);

    //任务结单
    void taskComplete(RES data);

    //负责人添加
    void taskAgentPartnerAdd(RES data);

    //任务拿货显示
    void orderList(ArrayList<OrderListBean> list);

    //删除交易单
    void orderDelete(RES data);

    //交易单报价
    void orderOffer(OrderOfferBean list);

    //交易单手动收款
    void orderManualPayment(RES data);
    //验证支付密码
    void checkPayPwd(RES data);
    //验证支付密码失败
    void checkPayPwdFail(RES data);
}
