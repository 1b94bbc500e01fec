/*
 * Binds settled or pending trade orders into a paged list. Each row shows the farmer, weights,
 * prices, fees, market and times, plus a label for the settlement method. A paid flag passed to
 * the constructor decides whether the already-paid control or the settlement time is shown. Five
 * child views are registered for clicks.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

public class BalanceCompleteAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed for the adapter's life: "0" hides the already-paid control, "1" hides the settlement
     * time, and any other value shows both.
     */
    private String isPay;

    public BalanceCompleteAdapter(String isPay) {
        super(R.layout.item_deal_balance);
        this.isPay = isPay;
        // Each of these five views reports to the child-click listener, which must tell them apart
        // by view id.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_share);
        addChildClickViewIds(R.id.ll_qr_code);
        addChildClickViewIds(R.id.ll_already_pay);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // Rows are numbered from 1 by layout position. Gross and tare weights are printed as their
        // text field followed by the number. Plain string concatenation shows a null field as the
        // text null.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_price, "应付：" + item.payAmount)
                .setText(R.id.tv_goods_name_1, "品类：" + item.categoryName)
                .setText(R.id.tv_rough_weight_1, "毛重：" + item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_1, "皮重：" + item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "代收：" + item.bossName)
                .setText(R.id.tv_rough_weight, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, "单价：" + item.price)
                .setText(R.id.tv_total_price, "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_pay_time, "结算时间：" + item.payTime)
                .setGone(R.id.ll_already_pay, TextUtils.equals("0", isPay))
                .setGone(R.id.tv_pay_time, TextUtils.equals("1", isPay));
        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);
        // payType codes "0" to "5" each set their own label. Any other code leaves the text from
        // the recycled view, and a null payType throws NullPointerException.
        switch (item.payType) {
            case "0":
                tvClearingForm.setText("结算方式：现金交易");
                break;
            case "1":
                tvClearingForm.setText("结算方式：赊欠");
                break;
            case "2":
                tvClearingForm.setText("结算方式：银行卡转账");
                break;
            case "3":
                tvClearingForm.setText("结算方式：线上支付");
                break;
            case "4":
                tvClearingForm.setText("结算方式：微信");
                break;
            case "5":
                tvClearingForm.setText("结算方式：支付宝");
                break;
        }
    }
}
