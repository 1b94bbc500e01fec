/*
 * Extends RLRVView with four methods. categoryList receives an ArrayList of the top-level
 * CategoryListBean. orderOffer receives an OrderOfferBean, and orderDelete receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;

import java.util.ArrayList;

public interface ToOffView extends RLRVView {
    /**
     * Receives CustomerListBean items, a different type from the CustomListBean that
     * TallySellView's and TotalTallyBookView's customerList methods receive.
     */
    void customerList(ArrayList<CustomerListBean> customerListBeanArrayList);

    void categoryList(ArrayList<CategoryListBean> categoryListBeanArrayList);

    void orderOffer(OrderOfferBean orderOfferBean);

    void orderDelete(RES res);
}
