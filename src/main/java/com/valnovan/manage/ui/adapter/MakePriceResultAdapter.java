/*
 * Binds each successful order from an offer result to one row of item_make_price_result. Each row
 * shows the farmer's name and labelled subtotal, weight, service fee, unit price and phone. Below
 * these is a payment-status strip driven only by the item's type string: it is hidden when type is
 * empty or null, and otherwise shows a text and icon chosen from type.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderOfferBean;

public class MakePriceResultAdapter extends BaseQuickAdapter<OrderOfferBean.SuccessOrderBean, BaseViewHolder> {

    public MakePriceResultAdapter() {
        super(R.layout.item_make_price_result);

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderOfferBean.SuccessOrderBean item) {

        helper.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_money, "小计："+item.amount)
                .setText(R.id.tv_weight, "重量："+item.weight)
                .setText(R.id.tv_service_charge, "服务费："+item.serviceFee)
                .setText(R.id.tv_price, "单价："+item.price)
                .setText(R.id.tv_phone, "手机号码："+item.farmerPhone)
        ;

        LinearLayout llPayStatus = helper.getView(R.id.ll_pay_status);
        TextView tvPayStatus = helper.getView(R.id.tv_pay_status);
        ImageView ivPayStatus = helper.getView(R.id.iv_pay_status);

        // TextUtils.isEmpty treats null and "" alike, so a missing type hides the whole status row
        // before the switch, where a null string would throw.
        if (TextUtils.isEmpty(item.type)) {
            llPayStatus.setVisibility(View.GONE);
        } else {
            llPayStatus.setVisibility(View.VISIBLE);
            // Only "1" (success text, check icon) and "2" (failure text, cross icon) set contents;
            // any other non-empty value shows the strip with whatever text and icon the reused row
            // view already had.
            switch (item.type) {
                case "1":
                    tvPayStatus.setText("支付成功");
                    ivPayStatus.setImageResource(R.drawable.ic_checked);
                    break;
                case "2":
                    tvPayStatus.setText("支付失败");
                    ivPayStatus.setImageResource(R.drawable.ic_wrong);

                    break;
            }
        }
    }


}
