/*
 * Inflates item_category_manage for each category and registers tv_delete for child clicks.
 * convert looks up the four description views but sets nothing on them, so each row shows the
 * layout's own content.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;

/**
 * 品类管理
 */
public class CategoryManageAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    public CategoryManageAdapter() {
        super(R.layout.item_category_manage);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryListBean item) {

        TextView tvDesc1 = holder.getView(R.id.tv_desc1);
        TextView tvDesc2 = holder.getView(R.id.tv_desc2);
        TextView tvDesc3 = holder.getView(R.id.tv_desc3);
        TextView tvDesc4 = holder.getView(R.id.tv_desc4);

    }
}
