/*
 * Lists plain category strings and highlights the one row whose layout position equals the stored
 * position.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;

public class CategoryPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no layout position, so nothing is highlighted until setPosition is called. Rows
     * already on screen change only when they are rebound.
     */
    private int position = -1;

    public CategoryPopupAdapter() {
        super(R.layout.item_category_2);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_category, item);


        TextView tvCategory = holder.getView(R.id.tv_category);
        tvCategory.setSelected(position == holder.getLayoutPosition());

    }


}
