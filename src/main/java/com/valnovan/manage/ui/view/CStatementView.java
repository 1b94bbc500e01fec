/*
 * Extends BaseView with ten methods. Three of them take a RES: orderManualPayment, fail and
 * payFail. The other seven take beans, and two of those beans arrive as ArrayLists, of
 * CategoryListBean and of FarmerListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.FarmerListBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.OrderCreateBean;
import com.valnovan.manage.ui.bean.OrderScanBean;
import com.valnovan.manage.ui.bean.TempDetailBean;

import java.util.ArrayList;

public interface CStatementView extends BaseView
{
    void orderCreate(OrderCreateBean orderCreate);
    void orderManualPayment(RES res);
    /**
     * Takes a LoginInfoBean rather than returning one, unlike UserPresenter.getUser, which stores
     * its result on App and calls no view.
     */
    void getUser(LoginInfoBean res);
    void fail(RES res);
    void categoryList(ArrayList<CategoryListBean> categoryList);
    void orderFarmerList(ArrayList<FarmerListBean> farmerList);
    void orderScan(OrderScanBean orderScan);
    void bossBossSearch(BossBossSearchBean bossBossSearch);
    void payFail(RES res);
    void tempDetail(TempDetailBean tempDetail);
}
