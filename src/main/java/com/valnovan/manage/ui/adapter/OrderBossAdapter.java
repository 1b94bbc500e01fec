/*
 * Binds paged purchase orders to rows with title, purchase count, authorised amount and collector.
 * Each row also shows either a call view or a completion rate, plus a status label chosen from the
 * status code. Taps on the call view go to the adapter's child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderBossBean;

public class OrderBossAdapter extends BaseQuickAdapter<OrderBossBean, BaseViewHolder> implements LoadMoreModule {


    public OrderBossAdapter() {
        super(R.layout.item_my_purchase_order);

        addChildClickViewIds(R.id.ll_call);

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBossBean item) {

        helper.setText(R.id.tv_title, item.orderTitle)
                .setText(R.id.tv_buy_count, "收购数量：" + item.orderNumString)
                .setText(R.id.tv_auth_money, "授权金额：" + item.authedAmountString)
                .setText(R.id.tv_collection, "代收人员：" + item.agentName)
                .setGone(R.id.ll_call,!TextUtils.equals("0", item.status))
                .setGone(R.id.tv_percent, TextUtils.equals("0", item.status))
                .setText(R.id.tv_percent, item.completionRate)
        ;
        TextView tvStatus= helper.getView(R.id.tv_status);


        // A null status throws when the switch dereferences it; values other than "0", "1" and "2"
        // leave the label as the reused row had it.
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
     * Returns the base class count unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
