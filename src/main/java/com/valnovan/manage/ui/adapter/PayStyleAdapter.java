/*
 * Shows payment-style dictionary entries, each highlighted by its own isSelect value rather than
 * by adapter state. To change the selection, update the beans and rebind.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SysDictBean;

public class PayStyleAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {
    public PayStyleAdapter() {
        super(R.layout.item_pay_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysDictBean item) {
        holder.setText(R.id.tv_pay, item.dictLabel);
        TextView tvPay = holder.getView(R.id.tv_pay);
        // Only a value of 1 selects; any other value leaves the label unselected.
        tvPay.setSelected(item.isSelect == 1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
