/*
 * Extends BaseView with two methods: customerAddressList receives a CustomerAddressListBean, and
 * taskAddressDel receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;

public interface StaffDataView extends BaseView {
    void customerAddressList(CustomerAddressListBean customerAddressListBean);

    void taskAddressDel(RES res);
}
