/*
 * Binds customer names for a pick list. A row counts as selected when its type equals 1, so the
 * selector state on tv_client can restyle it. LoadMoreModule lets the host page more customers
 * into the list.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomListBean;

public class SelectClientAdapter extends BaseQuickAdapter<CustomListBean, BaseViewHolder> implements LoadMoreModule {

    public SelectClientAdapter() {
        super(R.layout.item_select_client);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomListBean item) {
        holder.setText(R.id.tv_client, item.cusName);
        TextView tvClient = holder.getView(R.id.tv_client);
        // Set on every bind to true or false, so a recycled row never keeps the selected look of
        // the customer it showed before.
        tvClient.setSelected(item.type == 1);
    }
}
