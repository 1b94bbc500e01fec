/*
 * Fills the eighteen view fields of a BillingDetailsActivity from its layout by id and clears them
 * again in unbind. Each lookup also checks the view's class, so a layout whose view under one of
 * these ids has another type fails at binding time rather than at first use. No listeners are set,
 * so unbind only has to null fields.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the wallet entry and the order card of BillingDetailsActivity.
 */
public class BillingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this to reject a second call.
   */
  private BillingDetailsActivity target;

  public BillingDetailsActivity_ViewBinding(BillingDetailsActivity target) {
    // Binds against the window's decor view, so it must come after the activity's layout is in
    // place; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BillingDetailsActivity_ViewBinding(BillingDetailsActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception raised when the id is missing or of the
    // wrong type, which makes a broken layout easy to trace.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFlowNo = Utils.findRequiredViewAsType(source, R.id.tv_flow_no, "field 'tvFlowNo'", TextView.class);
    target.tvRelateNo = Utils.findRequiredViewAsType(source, R.id.tv_relate_no, "field 'tvRelateNo'", TextView.class);
    // llOrder must exist even though the activity hides it at start, because the activity switches
    // it to visible when the order details arrive.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tvFarmerName'", TextView.class);
    target.tvBossName = Utils.findRequiredViewAsType(source, R.id.tv_boss_name, "field 'tvBossName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any repeated call throws at the check above.
    this.target = null;

    // Clearing each field stops the activity from holding its views once they are gone; this list
    // has to stay in step with the constructor.
    target.titleBar = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvReason = null;
    target.tvDate = null;
    target.tvFlowNo = null;
    target.tvRelateNo = null;
    target.llOrder = null;
    target.tvFarmerName = null;
    target.tvBossName = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvServiceCharge = null;
    target.tvPayAmount = null;
    target.tvPlace = null;
    target.tvDealTime = null;
  }
}
