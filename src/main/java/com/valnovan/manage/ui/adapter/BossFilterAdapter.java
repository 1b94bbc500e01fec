/*
 * Binds the names a filter can choose from into a list, marking each name selected according to
 * its isSelect flag.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderBossNameBean;

public class BossFilterAdapter extends BaseQuickAdapter<OrderBossNameBean, BaseViewHolder> {
    public BossFilterAdapter() {
        super(R.layout.item_category_3);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBossNameBean item) {
        holder.setText(R.id.tv_category, item.bossName);
        TextView tvCategory = holder.getView(R.id.tv_category);
        // Selection is read from the item on every bind; after toggling isSelect the row must be
        // rebound for the change to show.
        tvCategory.setSelected(item.isSelect);
    }
}
