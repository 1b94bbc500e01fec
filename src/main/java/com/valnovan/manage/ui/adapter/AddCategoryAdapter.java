/*
 * Binds category rows into a list where each row shows either a category name or an add icon, and
 * where the row's views are enabled only while the adapter is in edit mode.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;

public class AddCategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    /**
     * Read on every bind, so rows already on screen keep their old enabled state until they are
     * bound again after setEdit.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public AddCategoryAdapter() {
        super(R.layout.item_weight_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryListBean item) {
        // A delFlag of "-1" hides the name and shows the add icon; any other value, null included,
        // shows the name and hides the icon.
        holder.setText(R.id.tv_weight, item.categoryName)
                .setGone(R.id.tv_weight, TextUtils.equals(item.delFlag, "-1"))
                .setGone(R.id.iv_add, !TextUtils.equals(item.delFlag, "-1"));
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        TextView tvWeight = holder.getView(R.id.tv_weight);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        // All three views follow the edit flag together, so none of them can be enabled alone.
        rlItem.setEnabled(isEdit);
        tvWeight.setEnabled(isEdit);
        ivAdd.setEnabled(isEdit);
    }
}
