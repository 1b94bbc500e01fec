/*
 * Binds weight rows into a list, showing each weight in kilograms or an add icon, and marking rows
 * selected by their delFlag.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.AddWeightBean;

import java.math.BigDecimal;

public class AddWeightAdapter extends BaseQuickAdapter<AddWeightBean, BaseViewHolder> {

    public AddWeightAdapter() {
        super(R.layout.item_weight);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddWeightBean item) {
        // The weight is rounded half-up to two decimal places before "kg" is appended, so 2.345
        // shows as 2.35kg and 3 as 3.00kg. The same "-1" rule as the category list swaps text and
        // add icon.
        holder.setText(R.id.tv_weight, BigDecimal.valueOf(item.weight).setScale(2, BigDecimal.ROUND_HALF_UP) + "kg")
                .setGone(R.id.tv_weight, TextUtils.equals(item.delFlag, "-1"))
                .setGone(R.id.iv_add, !TextUtils.equals(item.delFlag, "-1"));
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        TextView tvWeight = holder.getView(R.id.tv_weight);
        // A delFlag of "2" marks both the row and its text selected; other values unmark them,
        // which resets recycled rows.
        rlItem.setSelected(TextUtils.equals(item.delFlag, "2"));
        tvWeight.setSelected(TextUtils.equals(item.delFlag, "2"));
    }
}
