/*
 * Shows each category's name as the single text of an item_textview row.
 */
package com.valnovan.manage.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;

public class CategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    public CategoryAdapter() {
        super(R.layout.item_textview);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryListBean item) {

        holder.setText(R.id.tv_title, item.categoryName);
    }
}
