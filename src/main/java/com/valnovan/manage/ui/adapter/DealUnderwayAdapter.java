/*
 * Renders OrderListBean rows with a 1-based index, a category-and-farmer title, a customer line,
 * gross and tare weights and a unit price. Taps on the row, the delete icon and the title bar go
 * to the child click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

import org.jetbrains.annotations.NotNull;

public class DealUnderwayAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public DealUnderwayAdapter() {
        super(R.layout.item_deal_underway);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.ll_title);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderListBean dealBean) {
        baseViewHolder.setText(R.id.tv_index, baseViewHolder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_title, dealBean.categoryName + "-" + dealBean.farmerName)
                .setText(R.id.tv_task_title, TextUtils.isEmpty(dealBean.bossName) ? "客户：" + dealBean.categoryName : "客户：" + dealBean.categoryName + "-" + dealBean.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + dealBean.grossWeightStr + dealBean.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + dealBean.tareWeightStr + dealBean.tareWeight)
                .setText(R.id.tv_unit_price, "单价：" + dealBean.price);
    }
}
