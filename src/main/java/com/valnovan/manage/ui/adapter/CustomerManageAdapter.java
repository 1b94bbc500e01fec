/*
 * Shows each CustomerListBean's alias name, phone and amount in item_customer_manage, with
 * load-more paging support.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomerListBean;

import org.jetbrains.annotations.NotNull;

public class CustomerManageAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> implements LoadMoreModule {

    public CustomerManageAdapter() {
        super(R.layout.item_customer_manage);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CustomerListBean customerListBean) {
        baseViewHolder.setText(R.id.tv_name, customerListBean.aliasName)
                .setText(R.id.tv_phone, customerListBean.phone)
                .setText(R.id.tv_money, customerListBean.amount + "元");
    }
}
