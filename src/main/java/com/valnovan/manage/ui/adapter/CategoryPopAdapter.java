/*
 * Shows each report category's name in an item_category row.
 */
package com.valnovan.manage.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ReportCategoryBean;

public class CategoryPopAdapter extends BaseQuickAdapter<ReportCategoryBean, BaseViewHolder> {

    public CategoryPopAdapter() {
        super(R.layout.item_category);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReportCategoryBean item) {

        holder.setText(R.id.tv_category, item.categoryName);
    }
}
