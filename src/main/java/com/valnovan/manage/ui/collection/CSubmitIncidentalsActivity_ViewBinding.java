/*
 * Binds the incidentals form of a CSubmitIncidentalsActivity: the task-order row, twelve fee
 * inputs, the total and remark fields, the submit button, the add-fee row, the bottom bar and five
 * divider views. The task-order row, submit and add-fee each get a debouncing click listener that
 * forwards to the activity's single onViewClicked, which must tell them apart by view id. unbind
 * nulls every field, then detaches those three listeners through the views kept here, and can run
 * only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.InputOtherFeeView;

/**
 * Binds the fee inputs, totals and dividers of the incidentals form. Clicks on the task-order
 * row, the submit button and the add-fee row go to onViewClicked.
 */
public class CSubmitIncidentalsActivity_ViewBinding implements Unbinder {
  private CSubmitIncidentalsActivity target;

  /**
   * The three clickable views are held here rather than read back from the activity, because
   * unbind nulls the activity's fields before removing the listeners.
   */
  private View llTaskOrderView;
  private View tvSubmitView;
  private View llAddFeeView;

  public CSubmitIncidentalsActivity_ViewBinding(CSubmitIncidentalsActivity target) {
    // Uses the window's decor view as root; calling this before the layout is set makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CSubmitIncidentalsActivity_ViewBinding(final CSubmitIncidentalsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView because the same view is both stored
    // as a typed field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_task_order, "field 'llTaskOrder' and method 'onViewClicked'");
    target.llTaskOrder = Utils.castView(view, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
    llTaskOrderView = view;
    // Debouncing swallows a click that comes before the main thread has finished with the previous
    // one, so a quick double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iofvManageFee = Utils.findRequiredViewAsType(source, R.id.iofv_manage_fee, "field 'iofvManageFee'", InputOtherFeeView.class);
    target.iofvCollectionFee = Utils.findRequiredViewAsType(source, R.id.iofv_collection_fee, "field 'iofvCollectionFee'", InputOtherFeeView.class);
    target.iofvLoadUnloadFee = Utils.findRequiredViewAsType(source, R.id.iofv_load_unload_fee, "field 'iofvLoadUnloadFee'", InputOtherFeeView.class);
    target.iofvCoolieFee = Utils.findRequiredViewAsType(source, R.id.iofv_coolie_fee, "field 'iofvCoolieFee'", InputOtherFeeView.class);
    target.iofvPackFee = Utils.findRequiredViewAsType(source, R.id.iofv_pack_fee, "field 'iofvPackFee'", InputOtherFeeView.class);
    target.iofvFreightFee = Utils.findRequiredViewAsType(source, R.id.iofv_freight_fee, "field 'iofvFreightFee'", InputOtherFeeView.class);
    // edtTotal is checked only as a TextView, so an EditText under this id also passes, since
    // EditText extends TextView.
    target.edtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'edtTotal'", TextView.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // A double tap on submit is also debounced, so the activity's submit handling starts once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChartCount = Utils.findRequiredViewAsType(source, R.id.tv_chart_count, "field 'tvChartCount'", TextView.class);
    target.iofvOtherFee = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee, "field 'iofvOtherFee'", InputOtherFeeView.class);
    target.iofvOtherFee1 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee1, "field 'iofvOtherFee1'", InputOtherFeeView.class);
    target.iofvOtherFee2 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee2, "field 'iofvOtherFee2'", InputOtherFeeView.class);
    target.iofvOtherFee3 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee3, "field 'iofvOtherFee3'", InputOtherFeeView.class);
    target.iofvOtherFee4 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee4, "field 'iofvOtherFee4'", InputOtherFeeView.class);
    target.iofvOtherFee5 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee5, "field 'iofvOtherFee5'", InputOtherFeeView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_fee, "field 'llAddFee' and method 'onViewClicked'");
    target.llAddFee = Utils.castView(view, R.id.ll_add_fee, "field 'llAddFee'", LinearLayout.class);
    llAddFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider views are bound as plain View with no type check, so any view class under these ids
    // is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOrderTask = Utils.findRequiredViewAsType(source, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
    target.tvTaskOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_task_order_tip, "field 'tvTaskOrderTip'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
  }

  @Override
  public void unbind() {
    CSubmitIncidentalsActivity target = this.target;
    // A second call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here; a field added to the constructor must also
    // be added to this list.
    target.llTaskOrder = null;
    target.llTotal = null;
    target.titleBar = null;
    target.iofvManageFee = null;
    target.iofvCollectionFee = null;
    target.iofvLoadUnloadFee = null;
    target.iofvCoolieFee = null;
    target.iofvPackFee = null;
    target.iofvFreightFee = null;
    target.edtTotal = null;
    target.edtMark = null;
    target.tvSubmit = null;
    target.tvChartCount = null;
    target.iofvOtherFee = null;
    target.iofvOtherFee1 = null;
    target.iofvOtherFee2 = null;
    target.iofvOtherFee3 = null;
    target.iofvOtherFee4 = null;
    target.iofvOtherFee5 = null;
    target.llAddFee = null;
    target.line = null;
    target.llBottom = null;
    target.tvOrderTask = null;
    target.tvTaskOrderTip = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;

    // Listeners are removed last, through the kept views, because the anonymous listeners capture
    // the activity and would otherwise keep it alive as long as these views live.
    llTaskOrderView.setOnClickListener(null);
    llTaskOrderView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llAddFeeView.setOnClickListener(null);
    llAddFeeView = null;
  }
}
