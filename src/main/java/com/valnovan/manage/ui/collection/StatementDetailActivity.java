/*
 * Shows the detail of one settlement order. The order number comes from the launching intent, the
 * presenter loads it, and the presenter's moneyOrderDetail callback fills the text views from an
 * OrderListBean. Pull-to-refresh sends the same request again with the saved order number. The
 * callback also stores the farmer's phone number, which the title row's click handler reads when
 * it offers to dial. Until the first load arrives that number is null, so a tap shows the toast
 * instead. Whether grossWeightStr is empty picks the single or multi weight block, and payType
 * codes "0" to "5" pick the settlement-method label.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.presenter.StatementDetailPresenter;
import com.valnovan.manage.ui.view.StatementDetailView;

public class StatementDetailActivity extends BaseActivity<StatementDetailPresenter> implements StatementDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_order_select)
    ImageView ivOrderSelect;
    @BindView(R.id.ll_see_more)
    LinearLayout llSeeMore;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_rough_weight)
    TextView tvRoughWeight;
    @BindView(R.id.tv_tare)
    TextView tvTare;
    @BindView(R.id.ll_weight_single)
    LinearLayout llWeightSingle;
    @BindView(R.id.tv_rough_weight_multi)
    TextView tvRoughWeightMulti;
    @BindView(R.id.tv_tare_multi)
    TextView tvTareMulti;
    @BindView(R.id.ll_weight_multi)
    LinearLayout llWeightMulti;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_clearing_form)
    TextView tvClearingForm;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Read from the intent extras. It stays null if the activity starts without extras, and
     * onRefresh then requests with null.
     */
    private String orderNo;
    /**
     * Set only by moneyOrderDetail and read when the title row is tapped, so it always holds the
     * number from the latest loaded detail.
     */
    private String farmerPhone;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // getExtras returns null when the intent carries no extras; the initial load is then
        // skipped and the views keep their layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            presenter.moneyOrderDetail(orderNo);
        }
    }

    @Override
    public void onRefresh() {
        // Runs the base refresh handling first, then repeats the detail request with the orderNo
        // saved in initThings.
        super.onRefresh();
        presenter.moneyOrderDetail(orderNo);
    }

    @Override
    public void initListeners() {
        // The whole title row is the tap target for calling the farmer.
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty value, or the exact text "未知", counts as "no number". Any other
                // value opens the call dialog.
                if(!TextUtils.isEmpty(farmerPhone) && !TextUtils.equals("未知", farmerPhone)){
                    new DialogHelper().init(StatementDetailActivity.this, Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, farmerPhone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //用intent启动拨打电话
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // from the tel: URI, and the user still places the call. The
                                    // field is read at tap time, so a refresh that changes the
                                    // number is picked up.
                                    intent.setData(Uri.parse("tel:" + farmerPhone));
                                    startActivity(intent);
                                }
                            })
                            .show();
                }else{
                    RxToast.normal("未获取到种植户电话号码");
                }
            }
        });
    }

    @Override
    public StatementDetailPresenter createPresenter() {
        return new StatementDetailPresenter();
    }

    @Override
    public void moneyOrderDetail(OrderListBean bean) {
        // Each value is joined to its label by string concatenation, so a null field is shown as
        // the text "null" and not as a blank.
        tvOrderTitle.setText(bean.farmerName);
        farmerPhone = bean.farmerPhone;
        tvPay.setText("应付：" + bean.payAmount);
        tvGoodsName.setText("品类：" + bean.categoryName);
        tvPersonName.setText("代收：" + bean.agentName);
        tvRoughWeight.setText("毛重：" + bean.grossWeight);
        tvTare.setText("皮重：" + bean.tareWeight);
        // The multi rows take their label from grossWeightStr and tareWeightStr rather than a
        // fixed prefix; for example, a label "A" and a weight "12" display as "A12".
        tvRoughWeightMulti.setText(bean.grossWeightStr + bean.grossWeight);
        tvTareMulti.setText(bean.tareWeightStr + bean.tareWeight);
        tvGoodsWeight.setText("净重：" + bean.weight);
        tvUnitPrice.setText("单价：" + bean.price);
        tvTotalPrice.setText("总价：" + bean.amount);
        tvServiceCharge.setText("服务费：" + bean.serviceFee);
        tvPlace.setText("交易地点：" + bean.marketName);
        tvDealTime.setText("交易时间：" + bean.createTime);
        // Exactly one of the two weight blocks is visible. A null or empty grossWeightStr shows
        // the single block; any other value shows the multi block. tareWeightStr is not consulted.
        llWeightMulti.setVisibility(TextUtils.isEmpty(bean.grossWeightStr) ? View.GONE : View.VISIBLE);
        llWeightSingle.setVisibility(TextUtils.isEmpty(bean.grossWeightStr) ? View.VISIBLE : View.GONE);
        tvLoss.setText("损耗：" + bean.loss + "kg");
        // A switch on a String throws NullPointerException when payType is null. A code outside
        // "0" to "5" leaves the label as it was, either the layout default or the text from the
        // previous load.
        switch (bean.payType) {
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

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_statement_detail;
    }
}
