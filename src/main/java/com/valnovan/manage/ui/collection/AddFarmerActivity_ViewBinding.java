/*
 * Binds the views of AddFarmerActivity's form to its fields by id and attaches debounced click
 * listeners on the address-location and confirm views that forward to the activity's onClick.
 * unbind reverses this once: it nulls every bound field, detaches both listeners and throws if
 * called again.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class AddFarmerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null signals that the bindings are gone.
   */
  private AddFarmerActivity target;

  /**
   * Held apart from the activity's field so its listener can still be removed after that field is
   * cleared.
   */
  private View tvAddressLocationView;

  private View tvSureView;

  @UiThread
  public AddFarmerActivity_ViewBinding(AddFarmerActivity target) {
    // Searches from the decor view, which covers the activity's entire content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFarmerActivity_ViewBinding(final AddFarmerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCategory = Utils.findRequiredViewAsType(source, R.id.edt_category, "field 'edtCategory'", EditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edtArea'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // One lookup serves both the typed field and the listener; a missing id or a view that is not
    // a TextView raises an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_address_location, "field 'tvAddressLocation' and method 'onClick'");
    target.tvAddressLocation = Utils.castView(view, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    tvAddressLocationView = view;
    // Rapid repeated taps are filtered by the debouncing listener before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFarmerActivity target = this.target;
    // Guards against unbinding twice: once target is null, the views below have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtFarmerName = null;
    target.edtPhone = null;
    target.edtCategory = null;
    target.edtArea = null;
    target.edtAddress = null;
    target.tvAddressLocation = null;
    target.llAddress = null;
    target.edtMark = null;
    target.tvSure = null;
    target.llBottom = null;

    // The listeners hold the activity through the captured target, so detaching them breaks that
    // link from the views.
    tvAddressLocationView.setOnClickListener(null);
    tvAddressLocationView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
