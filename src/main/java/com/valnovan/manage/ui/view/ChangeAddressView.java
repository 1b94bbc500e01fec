/*
 * One callback delivers the address list as an ArrayList of AddressListBean items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.AddressListBean;

import java.util.ArrayList;

public interface ChangeAddressView extends BaseView {

    /**
     * 地址列表
     * @param list
     */
    void addressList(ArrayList<AddressListBean> list);
}
