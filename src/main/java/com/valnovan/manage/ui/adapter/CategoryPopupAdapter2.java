/*
 * Lists plain category strings and highlights every row whose text equals the current category.
 * The default value selects the entry that has the same text.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;

public class CategoryPopupAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    private String category = "全部品类";

    public void setCategory(String category) {
        this.category = category;
    }

    public CategoryPopupAdapter2() {
        super(R.layout.item_category_3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_category, item);

        TextView tvCategory = holder.getView(R.id.tv_category);
        // TextUtils.equals treats two nulls as equal. If the list holds duplicate strings, every
        // matching row is highlighted.
        tvCategory.setSelected(TextUtils.equals(category, item));


    }


}
