/*
 * Fills an order-statement row headed by the farmer's name, showing weights, prices, fees and
 * payment type from an OrderListBean. Clicks on ll_item and ll_title both reach the child-click
 * listener, and the adapter supports load-more paging.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

public class StatementAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {


    public StatementAdapter() {
        super(R.layout.item_time_data_3);
        // Registering both ids lets the listener tell a click on the title area from one on the
        // body by the clicked view's id.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean item) {
        // Pay shows amount when isSelf is "1", else payAmount, and the service fee line is hidden
        // in that same isSelf case. The index is the 0-based layout position and is kept visible.
        holder.setText(R.id.tv_index, "" + holder.getLayoutPosition())
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_pay, TextUtils.equals("1", item.isSelf) ? "应付：" + item.amount : "应付：" + item.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, "单价：" + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, "单价：" + item.price)
                .setText(R.id.tv_total_price, "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setGone(R.id.tv_index, false);

        //结算方式
        TextView tv_pay_form = holder.getView(R.id.tv_clearing_form);
        // payType must be non-null for this String switch. There is no default branch, so codes
        // other than "0" to "5" set no text and a recycled row keeps its previous label.
        switch (item.payType) {
            case "0":
                tv_pay_form.setText("结算方式：现金交易");
                break;
            case "1":
                tv_pay_form.setText("结算方式：赊欠");
                break;
            case "2":
                tv_pay_form.setText("结算方式：银行卡转账");
                break;
            case "3":
                tv_pay_form.setText("结算方式：线上支付");
                break;
            case "4":
                tv_pay_form.setText("结算方式：微信");
                break;
            case "5":
                tv_pay_form.setText("结算方式：支付宝");
                break;
        }
    }
}
