/*
 * Fills an order-statement row from an OrderListBean. It fills both a single-weight block and a
 * multi-weight block, and shows one of them depending on whether grossWeightStr is empty. Prices
 * read "待开价" while isDefer is "0". The payment line maps payType codes to labels. A voided order
 * (isModify "2") shows its cancel time in one of two banners, chosen by the selected state of the
 * row's time-select icon. Only ll_item clicks are routed to the child-click listener, and the
 * adapter supports load-more paging.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.widget.LeanTextView;

public class Statement2Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {


    public Statement2Adapter() {
        super(R.layout.item_time_data_3);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean item) {
        // The index is the raw 0-based layout position, so the first row reads 0. The pay text is
        // chosen in this order: "待开价" when isDefer is "0", else amount when isSelf is "1", else
        // payAmount. For example, isDefer "1" with isSelf "0" shows payAmount.
        holder.setText(R.id.tv_index, "" + holder.getLayoutPosition())
                .setText(R.id.tv_title, item.categoryName)
                .setText(R.id.tv_pay, TextUtils.equals("0", item.isDefer) ? "待开价" :
                        TextUtils.equals("1", item.isSelf) ? item.amount : item.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_person_name_1, "货主：" + item.bossName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_name, "代收：" + item.agentName)
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_rough_weight_multi, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_multi, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_unit_price, TextUtils.equals("0",item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_total_price, TextUtils.equals("0",item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setGone(R.id.iv_phone, true)
                .setGone(R.id.tv_person_name_1, false)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_menu, true);
        //结算方式
        TextView tv_pay_form = holder.getView(R.id.tv_clearing_form);
        // A switch on a String needs payType to be non-null, or it throws NullPointerException;
        // codes other than "0" to "3" show only the label prefix.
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
            default:
                tv_pay_form.setText("结算方式：");
                break;
        }

        //作废时间
        RelativeLayout rl_invalid = holder.getView(R.id.rl_invalid);
        LeanTextView tv_invalid_date = holder.getView(R.id.tv_invalid_date);

        RelativeLayout rl_invalid1 = holder.getView(R.id.rl_invalid1);
        LeanTextView tv_invalid_date1 = holder.getView(R.id.tv_invalid_date1);

        ImageView iv_time_select = holder.getView(R.id.iv_time_select);

        // isModify must also be non-null here; values other than "0", "1" and "2" leave both
        // banners as they were.
        switch (item.isModify) {
            case "0":  //未修改过
            case "1":  //修改过
                rl_invalid.setVisibility(View.GONE);
                rl_invalid1.setVisibility(View.GONE);
                break;
            case "2":  //作废
                // The icon's selected state is only read in this method, never set, so the banner
                // choice follows whatever state the view already carries.
                if (iv_time_select.isSelected()) {
                    rl_invalid.setVisibility(View.VISIBLE);
                    rl_invalid1.setVisibility(View.GONE);
                } else {
                    rl_invalid.setVisibility(View.GONE);
                    rl_invalid1.setVisibility(View.VISIBLE);
                }
                // Both date views get the cancel time, so whichever banner is visible shows it.
                tv_invalid_date.setText(item.cancelTime);
                tv_invalid_date1.setText(item.cancelTime);
                break;
        }
    }
}
