/*
 * Builds a summary header by inflating header_task_normal into this LinearLayout and binding its
 * child views with ButterKnife. The caller first picks a layout mode with one title setter
 * (setData, setCustomer, setCustomer2, setFarmer or setFarmerDetail), which hides or shows rows
 * and fills the title labels. It then passes a RLRES.SummaryBean to the matching data setter,
 * which fills the content labels in the same column order. Three of the data setters also keep the
 * bean, and the call icon's click handler reads a phone number from it. setShowInputFee must run
 * before setCustomer2 for its flag to have any effect.
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;

public class HeaderTaskNormal extends LinearLayout {

    @BindView(R.id.tv_task_title)
    public TextView tvTaskTitle;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.ll_calendar)
    public LinearLayout llCalendar;
    @BindView(R.id.tv_trading_date)
    public TextView tvTradingDate;
    @BindView(R.id.iv_trading_date)
    public ImageView ivTradingDate;
    @BindView(R.id.ll_trading_date)
    public LinearLayout llTradingDate;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.ll_content1)
    public LinearLayout llContent1;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.ll_content2)
    LinearLayout llContent2;

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.ll_content3)
    LinearLayout llContent3;

    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.ll_content4)
    LinearLayout llContent4;

    @BindView(R.id.line3)
    View line3;

    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.ll_content5)
    public LinearLayout llContent5;

    @BindView(R.id.line4)
    View line4;

    @BindView(R.id.tv_title6)
    TextView tvTitle6;
    @BindView(R.id.tv_content6)
    TextView tvContent6;
    @BindView(R.id.ll_content6)
    public LinearLayout llContent6;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_user_info)
    public LinearLayout llUserInfo;

    @BindView(R.id.iv_title5)
    ImageView ivTitle5;
    @BindView(R.id.iv_title6)
    public ImageView ivTitle6;

    @BindView(R.id.tv_input_fee)
    public TextView tvInputFee;
    @BindView(R.id.tv_buy_order)
    public TextView tvBuyOrder;
    @BindView(R.id.ll_input_fee)
    LinearLayout llInputFee;

    @BindView(R.id.line)
    public View line;

    @BindView(R.id.view_point)
    public View viewPoint;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.iv_call)
    ImageView ivCall;

    @BindView(R.id.tv_customer_fee)
    TextView tvCustomerFee;
    @BindView(R.id.tv_farmer_fee)
    TextView tvFarmerFee;
    @BindView(R.id.ll_service_fee)
    public LinearLayout llServiceFee;

    @BindView(R.id.iv_title1)
    ImageView ivTitle1;

    /**
     * Only setCustomerData, setCustomerData2 and setFarmerData assign this. Until one of them has
     * run, the call icon only shows a toast.
     */
    private RLRES.SummaryBean summaryBean;
    /**
     * Read only by setCustomer2 in the "总客户流水" case, so changing it after that call neither shows
     * nor hides llMenu.
     */
    private boolean showInputFee;

    public HeaderTaskNormal(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HeaderTaskNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HeaderTaskNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Shared by all three constructors. Inflating with this as the root attaches the layout's
     * views as children, and the bind that follows finds them there.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View rootView = inflate(context, R.layout.header_task_normal, this);

        // Must follow the inflate, because ButterKnife looks up each @BindView id among the
        // inflated views, and an id missing from the layout fails here.
        ButterKnife.bind(this, rootView);

        ivCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // bossPhone takes priority over phone: a bean with both shows bossPhone, and a
                // bean with neither, or no stored bean, falls through to the toast.
                if (summaryBean != null && !TextUtils.isEmpty(summaryBean.bossPhone)) {
                    new DialogHelper().init(HeaderTaskNormal.this.getContext(), Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, summaryBean.bossPhone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so the user still places the call and no call permission is
                                    // needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // summaryBean is read when the number is tapped, not when the
                                    // dialog opened, so a data setter that runs in between changes
                                    // the number dialled.
                                    Uri data = Uri.parse("tel:" + summaryBean.bossPhone);
                                    intent.setData(data);
                                    getContext().startActivity(intent);

                                }
                            }).show();
                } else if (summaryBean != null && !TextUtils.isEmpty(summaryBean.phone)) {
                    // Reached only when bossPhone is null or empty.
                    new DialogHelper().init(HeaderTaskNormal.this.getContext(), Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, summaryBean.phone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + summaryBean.phone);
                                    intent.setData(data);
                                    getContext().startActivity(intent);

                                }
                            }).show();
                } else {
                    // Reached when no bean-storing setter has run yet or the stored bean has no
                    // phone at all.
                    RxToast.normal("未获取到客户电话号码");
                }

            }
        });

    }

    /**
     * Hides the top bar and relabels titles one to five. Title six keeps whatever text it already
     * had.
     */
    public void setData(String name) {
        llTop.setVisibility(GONE);
        tvTitle1.setText("总销量(kg)");
        tvTitle2.setText("总货款(元)");
        tvTitle3.setText("均价(元/斤)");
        tvTitle4.setText("笔数(笔)");
        tvTitle5.setText("管理费(元)");
    }

    /**
     * Hides the third column and its divider, so setCustomerData skips tvContent3 and shifts price
     * into column four. The service-fee row shows only when customerType is exactly "1"; null or
     * any other value hides it.
     */
    public void setCustomer(String customerType) {
        line2.setVisibility(GONE);
        llContent3.setVisibility(GONE);

        if (TextUtils.equals("1", customerType)) {
            llServiceFee.setVisibility(VISIBLE);
        } else {
            llServiceFee.setVisibility(GONE);
        }

        tvTitle1.setText("总收购(kg)");
        tvTitle2.setText("总货款(元)");
        tvTitle4.setText("均价(元/斤)");
        tvTitle5.setText("笔数(笔)");
        tvTitle6.setText("总欠款(元)");
    }

    /**
     * Pairs with setCustomer, and the column order matches that method's titles. For example,
     * dealNum goes to column five, which carries the count title.
     */
    public void setCustomerData(RLRES.SummaryBean bean) {

        summaryBean = bean;

        tvContent1.setText(bean.finishNum);
        tvContent2.setText(bean.cost);
        tvContent4.setText(bean.price);
        tvContent5.setText(bean.dealNum);
        tvContent6.setText(bean.amount);
        // Both fee labels are filled whether or not setCustomer showed the service-fee row.
        tvCustomerFee.setText(bean.manageFee);
        tvFarmerFee.setText(bean.serviceFee);
    }

    public void setShowInputFee(boolean showInputFee) {
        this.showInputFee = showInputFee;
    }

    /**
     * A null name throws NullPointerException in the switch. "客户收购", "员工收购" and any unlisted name
     * change no visibility, but the titles below are set in every case.
     */
    public void setCustomer2(String name) {
        tvTaskTitle.setVisibility(GONE);
        llUserInfo.setVisibility(VISIBLE);

        switch (name) {
            case "客户收购":
            case "员工收购":

                break;
            case "总客户流水":
                ivTitle1.setVisibility(VISIBLE);
                ivTitle5.setVisibility(VISIBLE);
                ivTitle6.setVisibility(VISIBLE);

                // llMenu is only ever made visible here and never hidden, so it stays visible once
                // shown, even if the flag is later turned off.
                if (showInputFee) {
                    llMenu.setVisibility(VISIBLE);
                }
                break;
        }

        tvTitle1.setText("总收购(kg)");
        tvTitle2.setText("总货款(元)");
        tvTitle3.setText("均价(元/斤)");
        tvTitle4.setText("笔数(笔)");
        tvTitle5.setText("其他费用(元)");
        tvTitle6.setText("账户余额(元)");
    }

    /**
     * Expects the same name as setCustomer2, since the name picks which bean field goes into
     * tvName. A name outside the three cases leaves tvName unchanged.
     */
    public void setCustomerData2(RLRES.SummaryBean bean, String name) {

        summaryBean = bean;

        switch (name) {
            case "客户收购":
            case "员工收购":

                tvName.setText(bean.aliasName);
                break;
            case "总客户流水":

                tvName.setText(bean.bossName);
                break;
        }

        tvContent1.setText(bean.finishNum);// 数量
        tvContent2.setText(bean.cost);// 货款
        tvContent3.setText(bean.price);// 均价
        tvContent4.setText(bean.dealNum);
        tvContent5.setText(bean.totalFee);
        tvContent6.setText(bean.amount);// 余额

        // An isAnalog of "0" disables the tappable parts and hides their icons. Any other value,
        // including null or empty, changes nothing, so a state disabled by an earlier bean is not
        // re-enabled here.
        if (!TextUtils.isEmpty(bean.isAnalog) && TextUtils.equals("0", bean.isAnalog)) {
            tvName.setEnabled(false);
            llContent1.setEnabled(false);
            llContent5.setEnabled(false);
            llContent6.setEnabled(false);

            ivTitle1.setVisibility(GONE);
            ivTitle5.setVisibility(GONE);
            ivTitle6.setVisibility(GONE);
            tvInputFee.setEnabled(false);
            tvBuyOrder.setEnabled(false);
            viewPoint.setVisibility(GONE);
        }
    }

    /**
     * As in setCustomer, the third column is hidden. Only "2" shows the icon beside title six;
     * other values leave it as it was, and a null farmerType throws in the switch.
     */
    public void setFarmer(String farmerType) {
        line2.setVisibility(GONE);
        llContent3.setVisibility(GONE);

        switch (farmerType) {
            case "1":
                break;
            case "2":
                ivTitle6.setVisibility(VISIBLE);
                break;
        }

        tvTitle1.setText("总销量(kg)");
        tvTitle2.setText("总货款(元)");
        tvTitle4.setText("笔数(笔)");
        tvTitle5.setText("均价(元/斤)");
        tvTitle6.setText("待付款(元)");
    }

    /**
     * Matches the titles set by setFarmer, so dealNum goes to column four and price to column
     * five.
     */
    public void setFarmerData(RLRES.SummaryBean bean) {

        summaryBean = bean;

        tvContent1.setText(bean.finishNum);
        tvContent2.setText(bean.cost);
        tvContent4.setText(bean.dealNum);
        tvContent5.setText(bean.price);

        // An isShowAmount of "1" masks the amount with a dash. Any other value, including null,
        // shows bean.amount.
        if (TextUtils.equals("1", bean.isShowAmount)) {
            tvContent6.setText("-");
        } else {
            tvContent6.setText(bean.amount);
        }
    }

    /**
     * Unlike setFarmer, this keeps the third column, so the detail data setters fill all six
     * columns with price in column three.
     */
    public void setFarmerDetail() {
        ivTitle6.setVisibility(VISIBLE);

        tvTitle1.setText("总销量(kg)");
        tvTitle2.setText("总货款(元)");
        tvTitle3.setText("均价(元/斤)");
        tvTitle4.setText("笔数(笔)");
        tvTitle5.setText("管理费(元)");
        tvTitle6.setText("待付款(元)");
    }

    /**
     * Does not store the bean, so the call icon keeps using whatever bean an earlier setter
     * stored.
     */
    public void setFarmerDetailData(RLRES.SummaryBean bean) {

        tvContent1.setText(bean.finishNum);
        tvContent2.setText(bean.cost);
        tvContent3.setText(bean.price);
        tvContent4.setText(bean.dealNum);
        tvContent5.setText(bean.manageFee);

        if (TextUtils.equals("1", bean.isShowAmount)) {
            tvContent6.setText("-");
        } else {
            tvContent6.setText(bean.amount);
        }
    }

    /**
     * Same as setFarmerDetailData, except that column one shows bean.weight instead of
     * bean.finishNum.
     */
    public void setFarmerDetailData2(RLRES.SummaryBean bean) {

        tvContent1.setText(bean.weight);
        tvContent2.setText(bean.cost);
        tvContent3.setText(bean.price);
        tvContent4.setText(bean.dealNum);
        tvContent5.setText(bean.manageFee);

        if (TextUtils.equals("1", bean.isShowAmount)) {
            tvContent6.setText("-");
        } else {
            tvContent6.setText(bean.amount);
        }
    }
}
