/*
 * Fills the single tv_title view of item_textview with each CustomerListBean's aliasName. It
 * registers no click views and no paging module; DrawerAdapter uses the same layout with a
 * different bean.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomerListBean;

import org.jetbrains.annotations.NotNull;

public class CustomerAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {

    public CustomerAdapter() {
        super(R.layout.item_textview);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CustomerListBean customerListBean) {
        baseViewHolder.setText(R.id.tv_title, customerListBean.aliasName);
    }
}
