/*
 * Binds the fragment's views for ButterKnife: the constructor looks up each view in source by its
 * ID, stores it in the matching CustomerInfoFragment field, and sets click listeners on five of
 * them that forward to the fragment's onClick. unbind reverses this by nulling the fragment's view
 * fields and removing those listeners, and may be called once per binding.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class CustomerInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind clears it, and its being null marks the bindings
   * as already released.
   */
  private CustomerInfoFragment target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove the listener set
   * on it.
   */
  private View view2131362985;

  private View view2131362990;

  private View view2131363127;

  private View view2131363031;

  private View view2131363338;

  public CustomerInfoFragment_ViewBinding(final CustomerInfoFragment target, View source) {
    this.target = target;

    View view;
    // Views without click handling are only looked up by ID and cast to the field's type.
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.rvStandbyPhone = Utils.findRequiredViewAsType(source, R.id.rv_standby_phone, "field 'rvStandbyPhone'", RecyclerView.class);
    // Clickable views are stored both in the fragment's field and in a field here, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add_phone, "field 'tvAddPhone' and method 'onClick'");
    target.tvAddPhone = Utils.castView(view, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    view2131362985 = view;
    // DebouncingOnClickListener calls doClick, which hands the tapped view to onClick, where its
    // ID chooses the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_location, "field 'tvAddressLocation' and method 'onClick'");
    target.tvAddressLocation = Utils.castView(view, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    view2131362990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llAddress and llBottom are bound but get no listener.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131363127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131363031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131363338 = view;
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
    CustomerInfoFragment target = this.target;
    // A second unbind throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views after they are released.
    target.edtFarmerName = null;
    target.edtPhone = null;
    target.rvStandbyPhone = null;
    target.tvAddPhone = null;
    target.edtAddress = null;
    target.tvAddressLocation = null;
    target.llAddress = null;
    target.edtMark = null;
    target.tvEdit = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBottom = null;

    // Removing the listeners drops the references from the views back to the fragment through its
    // onClick.
    view2131362985.setOnClickListener(null);
    view2131362985 = null;
    view2131362990.setOnClickListener(null);
    view2131362990 = null;
    view2131363127.setOnClickListener(null);
    view2131363127 = null;
    view2131363031.setOnClickListener(null);
    view2131363031 = null;
    view2131363338.setOnClickListener(null);
    view2131363338 = null;
  }
}
