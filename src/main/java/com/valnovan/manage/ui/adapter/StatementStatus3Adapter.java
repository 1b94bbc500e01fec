/*
 * Binds unpriced records into a selectable list. Each row shows weights, operator, location and
 * time, with unit and total price fixed to the pending text, and a check icon that mirrors
 * bean.isSelect. The row and the icon are registered for child clicks. The icon changes only when
 * the row is rebound after isSelect changes.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

/**
 *  批量价账单
 */
public class StatementStatus3Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Taps on the whole row and on the check icon both reach the host through the child-click
     * listener.
     */
    public StatementStatus3Adapter() {
        super(R.layout.item_batch_price);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean bean) {

        // The index is one-based. Price fields ignore the record's price and always show the
        // pending text. A non-empty grossWeightStr switches from the single-weight block to the
        // multi-weight block.
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, bean.farmerName)
                .setText(R.id.tv_goods_weight_1, "净重：" + bean.weight)
                .setText(R.id.tv_unit_price_1, "单价：待开价")
                .setText(R.id.tv_place_1, "交易地点：" + bean.marketName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + bean.createTime)
                //第二部分
                .setText(R.id.tv_collection_name, "客户：" + bean.bossName)
                .setText(R.id.tv_goods_name, "品类：" + bean.categoryName)
                .setText(R.id.tv_person_name, "操作员：" + bean.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + bean.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + bean.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + bean.loss + "kg")
                .setText(R.id.tv_rough_weight_multi, bean.grossWeightStr + bean.grossWeight)
                .setText(R.id.tv_tare_multi, bean.tareWeightStr + bean.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + bean.weight)
                .setText(R.id.tv_unit_price, "单价：待开价")
                .setText(R.id.tv_total_price, "总价：待开价")
                .setText(R.id.tv_service_charge, "服务费：" + bean.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + bean.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + bean.createTime)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(bean.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(bean.grossWeightStr));

        ImageView ivSelect = holder.getView(R.id.iv_select);

        // Both branches set an image, so a recycled row never keeps the previous record's check
        // state.
        if (bean.isSelect) {
            ivSelect.setImageResource(R.drawable.ic_checked);
        } else {
            ivSelect.setImageResource(R.drawable.ic_unchecked);
        }
    }
}
