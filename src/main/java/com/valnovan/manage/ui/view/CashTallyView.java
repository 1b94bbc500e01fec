/*
 * The cash list arrives as one bean, while removing an entry and creating a bill each answer with
 * a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CashListBean;

public interface CashTallyView extends BaseView {
    //获取现金列表
    void customerCashList(CashListBean data);

    //删除列表

    void customerCashRemove(RES data);

    //创建交易账单
    void customerCashCreate(RES data);
}
