package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.FlowListBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.presenter.BillingDetailsPresenter;
import com.valnovan.manage.ui.view.BillingDetailsView;

/**
 * <pre>
 *    desc: 账单详情（钱包流水的一条）
 * </pre>
 * Extra "data" is the FlowListBean.ListBean tapped in the wallet flow. Its own fields are shown at
 * once; when the entry belongs to an order (relateNo, not a top-up or a withdrawal) the order is
 * fetched (/tapi/order/detail) and shown below.
 */
public class BillingDetailsActivity extends BaseActivity<BillingDetailsPresenter> implements BillingDetailsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_flow_no)
    TextView tvFlowNo;
    @BindView(R.id.tv_relate_no)
    TextView tvRelateNo;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_farmer_name)
    TextView tvFarmerName;
    @BindView(R.id.tv_boss_name)
    TextView tvBossName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;

    private FlowListBean.ListBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_billing_details;
    }

    @Override
    public BillingDetailsPresenter createPresenter() {
        return new BillingDetailsPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bean = getIntent().getParcelableExtra("data");
        llOrder.setVisibility(View.GONE);
        tvType.setText(typeName(bean.type));
        tvMoney.setText(textOf(bean.amount));
        // As in the flow list: an amount with a minus sign is money going out.
        tvMoney.setTextColor(bean.amount != null && bean.amount.contains("-")
                ? Color.parseColor("#333333") : Color.parseColor("#FE7400"));
        tvReason.setText(textOf(bean.reason));
        tvDate.setText(textOf(bean.createTime));
        tvFlowNo.setText(textOf(bean.flowNo));
        tvRelateNo.setText(textOf(bean.relateNo));
        // Top-ups ("0") and withdrawals ("10") are not tied to an order.
        if (!TextUtils.isEmpty(bean.relateNo) && !TextUtils.equals("0", bean.type)
                && !TextUtils.equals("10", bean.type)) {
            presenter.bankCardConfig(bean.relateNo);
        }
    }

    @Override
    public void initListeners() {
    }

    /**
     * The kinds of the wallet flow (FlowListAdapter): 0-2 income, 10-12 expense.
     */
    private static String typeName(String type) {
        switch (type) {
            case "0":
                return "充值";
            case "1":
                return "卖货收入";
            case "2":
                return "收取代收费";
            case "10":
                return "提现";
            case "11":
                return "买货支出";
            case "12":
                return "支出代收费";
            default:
                return "";
        }
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void moneyOrderDetail(OrderListBean order) {
        llOrder.setVisibility(View.VISIBLE);
        tvFarmerName.setText(textOf(order.farmerName));
        tvBossName.setText(textOf(order.bossName));
        tvGoodsName.setText(textOf(order.categoryName));
        tvGoodsWeight.setText(textOf(order.weight));
        // An order still waiting for its price (isDefer "0") has neither price nor total.
        boolean pending = TextUtils.equals("0", order.isDefer);
        tvUnitPrice.setText(pending ? "待开价" : textOf(order.price));
        tvTotalPrice.setText(pending ? "待开价" : textOf(order.amount));
        tvServiceCharge.setText(textOf(order.serviceFee));
        tvPayAmount.setText(pending ? "待开价" : textOf(order.payAmount));
        tvPlace.setText(textOf(order.marketName));
        tvDealTime.setText(textOf(order.createTime));
    }
}
