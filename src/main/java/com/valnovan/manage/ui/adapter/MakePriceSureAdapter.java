/*
 * Binds order-list entries to confirmation rows for a price the caller supplies, working out each
 * row's subtotal from that price, the item's weight and its service fee. The price and pay type
 * are adapter-wide state shared by every row. setPrice only stores its value, while setPayType
 * also redraws all rows, so a numeric price must be set before any row binds. Pay type "3" turns
 * the phone into an editable field; other pay types show it as read-only text or hide it.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

import java.math.BigDecimal;

public class MakePriceSureAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    private String price;
    private String payType;

    public MakePriceSureAdapter() {
        super(R.layout.item_make_price_sure);

    }

    public void setPrice(String price) {
        this.price = price;

    }

    /**
     * Redraws every row, because the pay type switches each row between the editable and read-only
     * phone display.
     */
    public void setPayType(String payType) {
        this.payType = payType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {

        helper.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_service_charge, "服务费："+item.serviceFee)
                .setText(R.id.tv_weight, "重量："+item.weight)
                .setText(R.id.tv_price, "单价："+price+"元/斤")
        ;
        TextView tvPhone = helper.getView(R.id.tv_phone);
        LinearLayout ll_edt_phone = helper.getView(R.id.ll_edt_phone);
        EditText edt_phone = helper.getView(R.id.edt_phone);

        TextView tv_money = helper.getView(R.id.tv_money);//小计：

        if (TextUtils.equals("3", payType)) {
            ll_edt_phone.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);

            // "未知" marks an unknown phone; in editable mode it becomes an empty field rather than
            // being shown as a number.
            if (TextUtils.equals("未知",item.farmerPhone))
            {
                edt_phone.setText("");
            }
            else
            {
                edt_phone.setText(item.farmerPhone);
            }

        } else {
            ll_edt_phone.setVisibility(View.GONE);
            // In read-only mode an unknown phone hides the phone text entirely.
            if (TextUtils.equals("未知",item.farmerPhone))
            {
                tvPhone.setVisibility(View.GONE);
            }
            else
            {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("手机号码："+item.farmerPhone);
            }

        }


        // The label shows the price per jin while weight is in kg, and one kg is two jin, so the
        // price is doubled. E.g. price "1.5" gives 3.0, weight "10kg" gives 30.0, and fee "2元"
        // leaves 28.00. Parsing throws if price is null or not numeric.
        BigDecimal money_unit1= BigDecimal.valueOf(Double.parseDouble(price) * 2);//单价

        // Only the "kg" suffix is stripped before parsing, so a weight carrying any other text
        // throws NumberFormatException.
        BigDecimal money_unit2= BigDecimal.valueOf(money_unit1.doubleValue() * Double.parseDouble(item.weight.replace("kg", "")));//小计：

        // The service fee has its "元" suffix stripped the same way and is subtracted, so a fee
        // larger than the gross gives a negative subtotal.
        BigDecimal money_unit= BigDecimal.valueOf(money_unit2.doubleValue() - Double.parseDouble(item.serviceFee.replace("元", "")));//小计：


        // The arithmetic runs in double; setScale rounds half up to two places only for display,
        // e.g. 28.004999 shows as 28.00.
        tv_money.setText("小计：" + money_unit.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");



    }
}
