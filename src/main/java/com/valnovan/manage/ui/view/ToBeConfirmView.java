/*
 * Extends BaseView with two methods: orderDetail receives an OrderDetailBean, and getData receives
 * an ArrayList of ReceiptBossBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.OrderDetailBean;
import com.valnovan.manage.ui.bean.ReceiptBossBean;

import java.util.ArrayList;

public interface ToBeConfirmView extends BaseView {
    void orderDetail(OrderDetailBean orderDetailBean);

    void getData(ArrayList<ReceiptBossBean> receiptBossBeanArrayList);
}
