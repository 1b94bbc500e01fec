/*
 * Lists category names as filter chips, each drawn selected or not according to its item's
 * isSelect flag.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;

public class CategoryFilterAdapter extends BaseQuickAdapter<OrderCategoryNameBean, BaseViewHolder> {
    public CategoryFilterAdapter() {
        super(R.layout.item_category_3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderCategoryNameBean item) {
        holder.setText(R.id.tv_category, item.categoryName);
        TextView tvCategory = holder.getView(R.id.tv_category);
        // The selected state drives the layout's drawable states. Toggling isSelect shows up only
        // after the row is rebound.
        tvCategory.setSelected(item.isSelect);
    }
}
