/*
 * Binds the fee-status screen's views into OtherFeeStatusActivity fields with ButterKnife and
 * wires the submit button's click to target.onViewClicked(). The constructor looks up each view by
 * id under a root view and fails fast if one is missing or has the wrong type. It keeps the submit
 * view so unbind can detach that view's listener later. unbind may be called only once; it nulls
 * every bound field and the listener so the views no longer reference the activity.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class OtherFeeStatusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private OtherFeeStatusActivity target;

  /**
   * Submit view kept only so unbind can remove the click listener, which captures target.
   */
  private View view7f0a0608;

  public OtherFeeStatusActivity_ViewBinding(OtherFeeStatusActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OtherFeeStatusActivity_ViewBinding(final OtherFeeStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view is not of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.edtCollectionFee = Utils.findRequiredViewAsType(source, R.id.edt_collection_fee, "field 'edtCollectionFee'", TextView.class);
    target.edtLoadUnloadFee = Utils.findRequiredViewAsType(source, R.id.edt_load_unload_fee, "field 'edtLoadUnloadFee'", TextView.class);
    target.edtPackFee = Utils.findRequiredViewAsType(source, R.id.edt_pack_fee, "field 'edtPackFee'", TextView.class);
    target.edtCoolieFee = Utils.findRequiredViewAsType(source, R.id.edt_coolie_fee, "field 'edtCoolieFee'", TextView.class);
    target.edtFreightFee = Utils.findRequiredViewAsType(source, R.id.edt_freight_fee, "field 'edtFreightFee'", TextView.class);
    target.edtManageFee = Utils.findRequiredViewAsType(source, R.id.edt_manage_fee, "field 'edtManageFee'", TextView.class);
    target.edtOtherFee = Utils.findRequiredViewAsType(source, R.id.edt_other_fee, "field 'edtOtherFee'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.edtOtherFee1 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee1, "field 'edtOtherFee1'", TextView.class);
    target.llOtherFee1 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee1, "field 'llOtherFee1'", LinearLayout.class);
    // The line views are bound as plain View, so no type check is made for them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.edtOtherFee2 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee2, "field 'edtOtherFee2'", TextView.class);
    target.llOtherFee2 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee2, "field 'llOtherFee2'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.edtOtherFee3 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee3, "field 'edtOtherFee3'", TextView.class);
    target.llOtherFee3 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee3, "field 'llOtherFee3'", LinearLayout.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.edtOtherFee4 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee4, "field 'edtOtherFee4'", TextView.class);
    target.llOtherFee4 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee4, "field 'llOtherFee4'", LinearLayout.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.edtOtherFee5 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee5, "field 'edtOtherFee5'", TextView.class);
    target.llOtherFee5 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee5, "field 'llOtherFee5'", LinearLayout.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.edtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'edtTotal'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a0608 = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherFeeStatusActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    target.titleBar = null;
    target.tvTips = null;
    target.edtCollectionFee = null;
    target.edtLoadUnloadFee = null;
    target.edtPackFee = null;
    target.edtCoolieFee = null;
    target.edtFreightFee = null;
    target.edtManageFee = null;
    target.edtOtherFee = null;
    target.llOtherFee = null;
    target.edtOtherFee1 = null;
    target.llOtherFee1 = null;
    target.line1 = null;
    target.edtOtherFee2 = null;
    target.llOtherFee2 = null;
    target.line2 = null;
    target.edtOtherFee3 = null;
    target.llOtherFee3 = null;
    target.line3 = null;
    target.edtOtherFee4 = null;
    target.llOtherFee4 = null;
    target.line4 = null;
    target.edtOtherFee5 = null;
    target.llOtherFee5 = null;
    target.line5 = null;
    target.edtTotal = null;
    target.llTotal = null;
    target.edtMark = null;
    target.tvSubmit = null;
    target.llBottom = null;

    // Removing the listener drops the anonymous class's reference to target, so the submit view no
    // longer keeps the activity reachable.
    view7f0a0608.setOnClickListener(null);
    view7f0a0608 = null;
  }
}
