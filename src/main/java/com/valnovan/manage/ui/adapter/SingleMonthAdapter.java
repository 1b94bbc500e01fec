/*
 * Shows month chips whose look is driven by isSelect. 0 means enabled and unselected, 1 means
 * enabled and selected, and 2 means disabled. Taps on the chip reach the host through the child
 * click registered on tv_single_month.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SingleMonthBean;

public class SingleMonthAdapter extends BaseQuickAdapter<SingleMonthBean, BaseViewHolder> {


    public SingleMonthAdapter() {
        super(R.layout.item_single_month);
        addChildClickViewIds(R.id.tv_single_month);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleMonthBean item) {
        helper.setText(R.id.tv_single_month, item.month);
        TextView tvSingleMonth = helper.getView(R.id.tv_single_month);
        switch (item.isSelect) {
            case 0:
                tvSingleMonth.setEnabled(true);
                tvSingleMonth.setSelected(false);
                break;
            case 1:
                tvSingleMonth.setEnabled(true);
                tvSingleMonth.setSelected(true);
                break;
            // This branch changes only the enabled state and keeps the recycled view's selected
            // flag. Values other than 0, 1 or 2 change neither state.
            case 2:
                tvSingleMonth.setEnabled(false);
                break;
        }
    }
}
