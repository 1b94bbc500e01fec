/*
 * Binds ReceiptBossBean records into item_time_data_2 as labeled lines for goods name, trade time,
 * net weight, unit price, total price and place, each value appended to its label without
 * formatting.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ReceiptBossBean;

import org.jetbrains.annotations.NotNull;

/**
 * 老板加载更多时间轴阶梯
 */
public class TimeData2Adapter extends BaseQuickAdapter<ReceiptBossBean, BaseViewHolder> implements LoadMoreModule {


    public TimeData2Adapter() {
        super(R.layout.item_time_data_2);
        // Registers the see-more row and the time-select icon so that the host's child-click
        // listener can react to them.
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReceiptBossBean item) {
        helper.setText(R.id.tv_goods_name, "商品名称：" + item.category).
                setText(R.id.tv_time, "交易时间：" + item.createTime).
                setText(R.id.tv_goods_weight, "商品净重：" + item.weight).
                setText(R.id.tv_unit_price, "商品单价：" + item.price).
                setText(R.id.tv_total_price, "商品总价：" + item.amount).
                setText(R.id.tv_place, "交易地点：" + item.marketName);
    }
}
