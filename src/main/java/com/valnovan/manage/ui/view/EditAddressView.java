package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

/**
 * Adding, editing and deleting an address each report back through their own RES callback.
 */
public interface EditAddressView extends BaseView {

    /**
     * 添加地址
     * @param data
     */
    void addAddress(RES data);

    /**
     * 编辑地址
     * @param data
     */
    void editAddress(RES data);

    /**
     * 删除地址
     * @param data
     */
    void deleteAddress(RES data);
}
