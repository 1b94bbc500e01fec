/*
 * Binds time-based records into a list of rows showing grower, category, collecting agent, gross
 * weight, unit price, location, time and settlement method. The row and its title area are
 * registered for child clicks. The settlement text is cleared before the code lookup, so a
 * recycled row never shows the previous record's method.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

/**
 * 时间账单
 */
public class StatementStatus4Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the whole row and its title area report child clicks.
     */
    public StatementStatus4Adapter() {
        super(R.layout.item_time_data_4);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean bean) {

        // The index is one-based. A non-empty grossWeightStr hides the single-weight block and
        // shows the multi-weight one, with that string prefixing the gross weight.
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, bean.farmerName)
                //第二部分
                .setText(R.id.tv_goods_name, "品类：" + bean.categoryName)
                .setText(R.id.tv_person_name, "代收："+bean.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + bean.grossWeight)
                .setText(R.id.tv_rough_weight_multi, bean.grossWeightStr + bean.grossWeight)
                .setText(R.id.tv_unit_price, "单价：" + bean.price)
                .setText(R.id.tv_place, "交易地点：" + bean.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + bean.createTime)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(bean.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(bean.grossWeightStr));

        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);

        // 0 is cash, 1 credit, 2 bank transfer, 3 online payment, 4 and 5 named wallets. Other
        // codes and a null payType leave the text empty.
        tvClearingForm.setText("");
        // Switching on a null String throws NullPointerException, so null becomes the empty
        // string, which matches no case.
        switch (bean.payType == null ? "" : bean.payType) {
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
