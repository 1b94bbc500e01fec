package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.UserStaffListBean;

/**
 * Paged customer detail list. It also handles staff lookup, order deletion, quoting, manual
 * payment and cash bills. staffAddressDetail takes only the summary part of RLRES.
 */
public interface CustomerDetail2View extends RLRVView {


    /**
     * 人员列表
     *
     * @param data
     */
    void staffList(UserStaffListBean data);

    /**
     * 删除交易账单
     *
     * @param data
     */
    void orderDelete(RES data);

    /**
     * 交易单报价
     *
     * @param data */
    void orderOffer(OrderOfferBean data);

    /**
     * 交易单手动收款
     *
     * @param data
     */
    void orderManualPayment(RES data);

    /**
     * 创建现金账单
     *
     * @param data
     */
    void customerCashCreate(RES data);

    /**
     * 返回人员名字
     *
     * @param data
     */
    void staffAddressDetail(RLRES.SummaryBean data);
}
