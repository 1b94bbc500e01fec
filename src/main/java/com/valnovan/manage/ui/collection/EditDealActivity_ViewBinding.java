/*
 * Looks up EditDealActivity's twenty-one view fields by id, and binds one click listener:
 * tv_submit forwards its clicks to onViewClicked through a debouncing listener. That view is also
 * kept in tvSubmitClickView so unbind can detach it. unbind nulls every field and throws if called
 * twice.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class EditDealActivity_ViewBinding implements Unbinder {
  private EditDealActivity target;

  private View tvSubmitClickView;

  @UiThread
  public EditDealActivity_ViewBinding(EditDealActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDealActivity_ViewBinding(final EditDealActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so every one of these
    // views must exist in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOrderTask = Utils.findRequiredViewAsType(source, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
    target.llTaskOrder = Utils.findRequiredViewAsType(source, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // line is bound with findRequiredView, so any View type is accepted and no cast check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvRoughWeight = Utils.findRequiredViewAsType(source, R.id.rv_rough_weight, "field 'rvRoughWeight'", RecyclerView.class);
    target.rvTare = Utils.findRequiredViewAsType(source, R.id.rv_tare, "field 'rvTare'", RecyclerView.class);
    target.tvSuttle = Utils.findRequiredViewAsType(source, R.id.tv_suttle, "field 'tvSuttle'", TextView.class);
    target.edtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_unit_price, "field 'edtUnitPrice'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The refresh layout must be the MySwipeRefreshLayout class, not a plain SwipeRefreshLayout,
    // or the type check fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // tv_submit is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    // The debounced listener drops repeat taps until its reset runs on the main thread, so a quick
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.tvUnitPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_tips, "field 'tvUnitPriceTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDealActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding.
    target.titleBar = null;
    target.tvTips = null;
    target.tvOrderTask = null;
    target.llTaskOrder = null;
    target.tvGoodsName = null;
    target.line = null;
    target.rvRoughWeight = null;
    target.rvTare = null;
    target.tvSuttle = null;
    target.edtUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvServiceCharge = null;
    target.tvPay = null;
    target.tvPayStyle = null;
    target.edtFarmerName = null;
    target.tvPhone = null;
    target.refreshLayout = null;
    target.tvSubmit = null;
    target.llSubmit = null;
    target.tvLoss = null;
    target.tvUnitPriceTips = null;

    // Detaches the submit listener so the view no longer references the activity through it.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
