/*
 * Purchase order creation callbacks: addresses arrive as AddressBean items, and order creation
 * answers with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.AddressBean;
import com.valnovan.manage.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface CreatePurchaseOrderView extends BaseView {
    /**
     * 地址列表
     *
     * @param addressList
     */
    void addressList(ArrayList<AddressBean> addressList);

    void createOrder(RES data);

    /**
     * Delivers dictionary entries together with a String that the caller passes alongside them.
     */
    void sysDict(ArrayList<SysDictBean> dict, String res);
}
