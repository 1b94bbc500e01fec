/*
 * Shows each OrderBossQueryBean's order title in an item_time_data_popup row. It registers no
 * child click views and has no load-more module.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderBossQueryBean;

import org.jetbrains.annotations.NotNull;

/**
 * 时间轴popup
 */
public class TimeDataPopupAdapter extends BaseQuickAdapter<OrderBossQueryBean, BaseViewHolder> {


    public TimeDataPopupAdapter() {
        super(R.layout.item_time_data_popup);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderBossQueryBean item) {
        helper.setText(R.id.tv_title, item.orderTitle);
    }
}
