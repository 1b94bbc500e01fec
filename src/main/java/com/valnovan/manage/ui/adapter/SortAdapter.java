/*
 * Plain list of order status names, one per item_textview row, with no selection state. It uses
 * the same row layout as Sort2Adapter.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderStatusBean;

public class SortAdapter extends BaseQuickAdapter<OrderStatusBean, BaseViewHolder> {

    public SortAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStatusBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.name);
    }
}
