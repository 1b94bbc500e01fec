/*
 * Binds purchase order summaries from the home screen into cards showing title, agent, amount
 * bought, average price, total spent, address and completion rate. A numeric status code is mapped
 * to a status label. Implementing LoadMoreModule lets the library's load-more support attach to
 * this adapter. The "see more" and time-picker views are reported through the adapter's child
 * click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.HomeInfoBean;

/**
 * 收购订单
 */
public class HomeBuyOrderAdapter extends BaseQuickAdapter<HomeInfoBean.OrderVosBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The two ids let the host handle taps on "see more" and on the time picker separately from a
     * tap on the whole card.
     */
    public HomeBuyOrderAdapter() {
        super(R.layout.item_purchase_order);
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeInfoBean.OrderVosBean item) {
        // Each field gets a fixed Chinese prefix. The values are already formatted strings from
        // the bean, so no number formatting happens here.
        viewHolder.setText(R.id.tv_title, item.orderTitle)
                .setText(R.id.tv_name, "代收：" + item.agentName)
                .setText(R.id.tv_already_buy, "已收购：" + item.finishedNumString)
                .setText(R.id.tv_unit_price, "均价：" + item.averagePriceString)
                .setText(R.id.tv_total_price, "总价：" + item.spentAmountString)
                .setText(R.id.tv_address, "地址：" + item.agentAddress)
                .setText(R.id.tv_percent, item.completionRate);

        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        // Status "0", "1" and "2" map to pending confirmation, in progress and completed. Any
        // other code leaves the label text unchanged.
        switch (item.status) {
            case "0":
                tvStatus.setText("待确认");
                break;
            case "1":
                tvStatus.setText("进行中");
                break;
            case "2":
                tvStatus.setText("已完成");
                break;
        }
    }

    /**
     * Returns the library's own count, which includes any header, footer or load-more rows the
     * base class adds.
     */
    @Override
    public int getItemCount() {

        return super.getItemCount();
    }
}
