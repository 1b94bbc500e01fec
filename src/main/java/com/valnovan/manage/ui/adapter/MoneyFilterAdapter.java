/*
 * Shows dictionary entries as filter labels and marks the one whose label text equals the
 * currently chosen category.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SysDictBean;

public class MoneyFilterAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {


    /**
     * Starts with "全部类型" chosen; matching is by label text, so whichever entry carries that exact
     * label is preselected.
     */
    private String category = "全部类型";

    public MoneyFilterAdapter() {
        super(R.layout.item_category_3);
    }

    /**
     * Redraws all rows so the old highlight clears and the new one shows.
     */
    public void setCategory(String category) {
        this.category = category;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDictBean item) {

        helper.setText(R.id.tv_category, item.dictLabel);

        // Selection is recomputed on each bind, so duplicate labels would be highlighted on every
        // matching row.
        helper.getView(R.id.tv_category).setSelected(TextUtils.equals(category, item.dictLabel));

    }


}
