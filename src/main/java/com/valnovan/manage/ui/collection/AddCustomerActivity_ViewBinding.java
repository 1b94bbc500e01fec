/*
 * Looks up the views of an AddCustomerActivity by id inside a root view, stores them in the
 * activity's fields, and routes clicks on the add-phone, address-location and confirm views to the
 * activity's onClick. The constructor must run before unbind, and unbind may run only once; it
 * clears every field it filled and detaches the three listeners it attached.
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

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class AddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddCustomerActivity target;

  /**
   * Raw view kept only so unbind can remove its click listener after the activity's typed field
   * has been nulled.
   */
  private View tvAddPhoneView;

  private View tvAddressLocationView;

  private View tvSureView;

  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.rvStandbyPhone = Utils.findRequiredViewAsType(source, R.id.rv_standby_phone, "field 'rvStandbyPhone'", RecyclerView.class);
    // Each lookup throws if the id is missing from the layout; the description string names the
    // field and the method so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.tv_add_phone, "field 'tvAddPhone' and method 'onClick'");
    target.tvAddPhone = Utils.castView(view, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    tvAddPhoneView = view;
    // The debouncing listener drops repeated clicks that land in quick succession before they
    // reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_location, "field 'tvAddressLocation' and method 'onClick'");
    target.tvAddressLocation = Utils.castView(view, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    tvAddressLocationView = view;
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
    AddCustomerActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtFarmerName = null;
    target.edtPhone = null;
    target.rvStandbyPhone = null;
    target.tvAddPhone = null;
    target.edtAddress = null;
    target.tvAddressLocation = null;
    target.llAddress = null;
    target.edtMark = null;
    target.tvSure = null;
    target.llBottom = null;

    // The anonymous listeners capture the activity, so removing them means these views no longer
    // keep a reference to it.
    tvAddPhoneView.setOnClickListener(null);
    tvAddPhoneView = null;
    tvAddressLocationView.setOnClickListener(null);
    tvAddressLocationView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
