/*
 * Binds one trade record per row of a paged list. Every label group of the row layout is filled
 * first, and then three string codes choose what shows. status picks the record type
 * (gross-weight, deal or settlement), which sets the headline value, the visible sections and
 * which serial number is shortened. isModify decides whether the void banner shows, and payType
 * picks the settlement-method text written into two labels. Taps on the row body and title go to
 * the host's item-child click listener, and load-more comes from LoadMoreModule.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerTradeTodayBean;
import com.valnovan.manage.ui.widget.LeanTextView;

public class FarmTradeAdapter extends BaseQuickAdapter<FarmerTradeTodayBean, BaseViewHolder> implements LoadMoreModule {

    public FarmTradeAdapter() {
        // Registering these ids sends taps on the row body and its title to the host's item-child
        // click listener rather than the plain item click listener.
        super(R.layout.item_deal_1);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmerTradeTodayBean item) {
        // All four label groups are filled on every bind, whichever one is shown, so a status
        // change only needs visibility changes. The index is 1-based, so the first row shows 1.
        // Unit and total prices show the pending label whenever isDefer is "0". tv_goods_weight_4
        // shows net weight only for status "2" and gross weight otherwise.
        helper.setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_title, TextUtils.isEmpty(item.categoryName) ? "未知" : item.categoryName)
                .setText(R.id.tv_collection_name, "代收：" + item.agentName)
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_loss, "损耗：" + item.loss)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_rough_weight_2, "毛重：" + item.grossWeight)
                .setText(R.id.tv_loadometer_number_2, "地磅编号：" + item.grossDeviceNo)
                .setText(R.id.tv_place_2, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_2, "交易时间：" + item.createTime)
                .setText(R.id.tv_collection_name_3, "代收：" + item.agentName)
                .setText(R.id.tv_person_name_3, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight_3, "毛重：" + item.grossWeight)
                .setText(R.id.tv_unit_price_3, "单价：" + item.price)
                .setText(R.id.tv_place_3, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_3, "交易时间：" + item.createTime)
                .setText(R.id.tv_person_name_4, "货主：" + item.bossName)
                .setText(R.id.tv_goods_weight_4, TextUtils.equals(item.status, "2") ? "净重：" + item.weight : "毛重：" + item.grossWeight)
                .setText(R.id.tv_unit_price_4, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_4, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_4, "交易时间：" + item.createTime);

        RelativeLayout rl_deal = helper.getView(R.id.rl_deal);//全部
        LinearLayout ll_deal_2 = helper.getView(R.id.ll_deal_2);//毛重单
        LinearLayout ll_deal_3 = helper.getView(R.id.ll_deal_3);//结算单
        RelativeLayout rl_base_info = helper.getView(R.id.rl_base_info);//全部-基本信息

        TextView tv_clearing_form = helper.getView(R.id.tv_clearing_form);
        TextView tv_clearing_form_3 = helper.getView(R.id.tv_clearing_form_3);

        TextView tv_pay_style = helper.getView(R.id.tv_pay_style);
        TextView tv_price = helper.getView(R.id.tv_price);
        ImageView iv_time_select = helper.getView(R.id.iv_time_select);
        TextView tv_deal_no = helper.getView(R.id.tv_deal_no);
        TextView tv_deal_no_2 = helper.getView(R.id.tv_deal_no_2);
        TextView tv_deal_no_3 = helper.getView(R.id.tv_deal_no_3);

        RelativeLayout rl_invalid = helper.getView(R.id.rl_invalid);
        LeanTextView tv_invalid_date = helper.getView(R.id.tv_invalid_date);
        RelativeLayout rl_invalid1 = helper.getView(R.id.rl_invalid1);
        LeanTextView tv_invalid_date1 = helper.getView(R.id.tv_invalid_date1);

        // Rows are recycled, so the selection state is cleared on each bind before the status
        // switch decides whether the icon is visible.
        iv_time_select.setSelected(false);

        // 0 未变更，1变更，2作废
        switch (item.isModify) {
            // Codes "0" and "1" are handled the same and hide both void banners. Only "2" shows
            // rl_invalid1 and writes cancelTime into both date labels. isModify must be non-null,
            // because a String switch dereferences it.
            case "0":
                rl_invalid.setVisibility(View.GONE);
                rl_invalid1.setVisibility(View.GONE);
                break;
            case "1":
                rl_invalid.setVisibility(View.GONE);
                rl_invalid1.setVisibility(View.GONE);
                break;
            case "2"://作废
                rl_invalid.setVisibility(View.GONE);
                rl_invalid1.setVisibility(View.VISIBLE);
                tv_invalid_date.setText(item.cancelTime);
                tv_invalid_date1.setText(item.cancelTime);
                break;
        }

        // 0毛重单，1成交单，2结算单
        switch (item.status) {
            // A gross-weight record shows grossWeight as the headline and keeps only the ll_deal_2
            // section. Its serial is the last four characters of grossNo: "GN000123" gives "0123",
            // while a value of four characters or fewer, such as "12", is shown whole. grossNo
            // must be non-null here.
            case "0"://毛重单
                tv_pay_style.setText("毛重单");
                tv_price.setText(item.grossWeight);
                iv_time_select.setVisibility(View.GONE);
                rl_deal.setVisibility(View.GONE);
                ll_deal_2.setVisibility(View.VISIBLE);
                ll_deal_3.setVisibility(View.GONE);

                rl_base_info.setVisibility(View.GONE);
                tv_deal_no_2.setText("流水号：" + (item.grossNo.length() > 4 ? item.grossNo.substring(item.grossNo.length() - 4) : item.grossNo));

                break;
            // A deal record shows the price, reveals the time icon and base info, and hides all
            // three deal sections. Its serial comes from grossNo, trimmed the same way, and goes
            // to tv_deal_no_3.
            case "1"://成交单
                tv_pay_style.setText("成交单");
                tv_price.setText(item.price);
                iv_time_select.setVisibility(View.VISIBLE);
                rl_deal.setVisibility(View.GONE);
                ll_deal_2.setVisibility(View.GONE);
                ll_deal_3.setVisibility(View.GONE);

                rl_base_info.setVisibility(View.VISIBLE);
                tv_deal_no_3.setText("流水号：" + (item.grossNo.length() > 4 ? item.grossNo.substring(item.grossNo.length() - 4) : item.grossNo));

                break;
            case "2"://结算单
                tv_pay_style.setText("结算单");
                iv_time_select.setVisibility(View.VISIBLE);
                rl_deal.setVisibility(View.GONE);
                ll_deal_2.setVisibility(View.GONE);
                ll_deal_3.setVisibility(View.GONE);

                rl_base_info.setVisibility(View.VISIBLE);
                // For a settlement the headline is payAmount, unless the price is deferred
                // (isDefer "0"); then the pending label replaces it.
                if (TextUtils.equals("0", item.isDefer)) {
                    tv_price.setText("待开价");
                } else {
                    tv_price.setText(item.payAmount);
                }
                // The settlement serial is taken from orderNo rather than grossNo and trimmed to
                // its last four characters, so orderNo must be non-null.
                tv_deal_no.setText("流水号：" + (item.orderNo.length() > 4 ? item.orderNo.substring(item.orderNo.length() - 4) : item.orderNo));
                break;
        }
        // 0:现金交易,1:赊欠,2:银行卡转账,3:线上支付,4:微信,5:支付宝
        switch (item.payType) {
            // Each payment code writes the same text to both tv_clearing_form and
            // tv_clearing_form_3. payType must be non-null, and a code not listed here leaves both
            // labels as they were.
            case "0":
                tv_clearing_form.setText("结算方式：现金交易");
                tv_clearing_form_3.setText("结算方式：现金交易");
                break;
            case "1":
                tv_clearing_form.setText("结算方式：赊欠");
                tv_clearing_form_3.setText("结算方式：赊欠");
                break;
            case "2":
                tv_clearing_form.setText("结算方式：银行卡转账");
                tv_clearing_form_3.setText("结算方式：银行卡转账");
                break;
            case "3":
                tv_clearing_form.setText("结算方式：线上支付");
                tv_clearing_form_3.setText("结算方式：线上支付");
                break;
            case "4":
                tv_clearing_form.setText("结算方式：微信");
                tv_clearing_form_3.setText("结算方式：微信");
                break;
            case "5":
                tv_clearing_form.setText("结算方式：支付宝");
                tv_clearing_form_3.setText("结算方式：支付宝");
                break;
        }
    }
}
