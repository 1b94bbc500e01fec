/*
 * Binds deleted orders in a recycle-bin list, where each row layout holds two alternative blocks
 * and the order status picks which one is visible. Status "0" hides ll_item and shows ll_item1;
 * any other status shows ll_item, with its weight, price, fee and settlement detail. Index, title
 * and restore views exist in pairs and are filled identically. The five registered ids send row,
 * title and restore taps to the child-click listener, and LoadMoreModule allows paging.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

public class RecycleBinAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public RecycleBinAdapter() {
        super(R.layout.item_recycle_bin);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
        addChildClickViewIds(R.id.ll_title1);
        addChildClickViewIds(R.id.rl_restore);
        addChildClickViewIds(R.id.rl_restore1);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // The index is the layout position plus one, so the first row shows 1. Payable reads 待开价
        // when isDefer is "0"; otherwise it uses amount if isSelf is "1" and payAmount if not.
        // Unit and total price follow the same isDefer rule. A non-empty grossWeightStr shows the
        // multi-weight block with that string prefixed to each weight and hides the single-weight
        // block; an empty or null one does the reverse. Restore buttons are hidden when
        // isShowRecycle is "1".
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_index1, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_title1, item.farmerName)
                .setText(R.id.tv_pay, TextUtils.equals("0", item.isDefer) ? "待开价"
                        : TextUtils.equals("1", item.isSelf) ? "应付：" + item.amount :
                        "应付：" + item.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价："
                        + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)

                .setText(R.id.tv_collection_name, "客户：" + item.bossName)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "操作员：" + item.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_rough_weight_multi, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_multi, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价："
                        + item.price)
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价："
                        + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)

                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr))

                .setText(R.id.tv_task_title, TextUtils.isEmpty(item.bossName) ? "收购单：" + item.categoryName :
                        "收购单：" + item.categoryName + "-" + item.bossName)
                .setText(R.id.tv_rough_weight1, "毛重：" + item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare1, "皮重：" + item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_unit_price1, "单价：" + item.price)

                .setGone(R.id.rl_restore, TextUtils.equals("1", item.isShowRecycle))
                .setGone(R.id.rl_restore1, TextUtils.equals("1", item.isShowRecycle))
                .setGone(R.id.ll_item, TextUtils.equals("0", item.status))
                .setGone(R.id.ll_item1, !TextUtils.equals("0", item.status));

        // The settlement label follows the payType codes listed below; a code not listed keeps the
        // text the reused view already had.
        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);
        //付款方式（0 现金交易、1 赊欠、2 银行卡转账、3 线上支付、4 微信、5 支付宝）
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
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Status "0" changes nothing here. Status "2" selects the badge and shows 赊欠 when isDefer
        // is "1", otherwise 待开价. Any other status leaves the badge as it was last bound.
        switch (item.status) {
            case "0":

                break;
            case "2":
                tvStatus.setSelected(TextUtils.equals("1", item.isDefer));
                tvStatus.setText(TextUtils.equals("1", item.isDefer) ? "赊欠" : "待开价");
                break;
        }
    }
}
