/*
 * Binds the farmer info layout's views into a FarmerInfoFragment and sends clicks on
 * tv_address_location, tv_edit, tv_cancel and tv_sure to its onClick. The constructor finds and
 * casts every view by id and keeps the four clickable ones here. unbind clears the fragment's
 * fields and those listeners, and may run only once.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class FarmerInfoFragment_ViewBinding implements Unbinder {
  private FarmerInfoFragment target;

  /**
   * Held so unbind can remove the listeners, which keep a reference to the fragment.
   */
  private View tvAddressLocationClickView;
  private View tvEditClickView;
  private View tvCancelClickView;
  private View tvSureClickView;

  /**
   * Any id missing from source, or bound to a view of another class, fails here with the field
   * name in the message.
   */
  public FarmerInfoFragment_ViewBinding(final FarmerInfoFragment target, View source) {
    this.target = target;

    View view;
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCategory = Utils.findRequiredViewAsType(source, R.id.edt_category, "field 'edtCategory'", EditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edtArea'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // The click is forwarded unconditionally; the fragment's own isEdit check decides whether the
    // picker opens.
    view = Utils.findRequiredView(source, R.id.tv_address_location, "field 'tvAddressLocation' and method 'onClick'");
    target.tvAddressLocation = Utils.castView(view, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    tvAddressLocationClickView = view;
    // Debounced: a click arriving before the listener re-arms on the main thread is dropped, so
    // rapid repeated taps collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment also triggers tv_cancel from code after a save, through performClick on this
    // same view and listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the field before anything else means a second unbind hits the null check and
    // throws.
    FarmerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view tree without holding it.
    target.edtFarmerName = null;
    target.edtPhone = null;
    target.edtCategory = null;
    target.edtArea = null;
    target.edtAddress = null;
    target.tvAddressLocation = null;
    target.llAddress = null;
    target.edtMark = null;
    target.tvEdit = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBottom = null;

    // These fields are set only in the constructor, so this relies on it having completed.
    tvAddressLocationClickView.setOnClickListener(null);
    tvAddressLocationClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
