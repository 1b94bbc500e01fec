/*
 * Connects StaffInfoFragment's fields and its onClick to the views of an inflated layout, as
 * Butter Knife's Unbinder. The constructor looks up each id in source and stores the view in the
 * matching target field. For the seven clickable ids it also installs a DebouncingOnClickListener
 * that forwards to target.onClick. unbind undoes this: it nulls every bound field, removes those
 * listeners and drops the held views. It can succeed only once per binding.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

/**
 * Keeps one reference per clicked view so that unbind removes exactly the listeners the
 * constructor set.
 */
public class StaffInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null value to detect a second call.
   */
  private StaffInfoFragment target;

  private View ivAdminClickView;
  private View ivDrawerClickView;
  private View tvEditClickView;
  private View tvCancelClickView;
  private View tvSureClickView;
  private View llAdminClickView;
  private View llDrawerClickView;

  /**
   * findRequiredView, findRequiredViewAsType and castView throw when an id is missing from source
   * or has another type, and the quoted description names the field in the error.
   */
  public StaffInfoFragment_ViewBinding(final StaffInfoFragment target, View source) {
    this.target = target;

    View view;
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // Each clickable id is fetched once as a plain View, so the same object gets the listener, is
    // cast into the field and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_admin, "field 'ivAdmin' and method 'onClick'");
    target.ivAdmin = Utils.castView(view, R.id.iv_admin, "field 'ivAdmin'", ImageView.class);
    ivAdminClickView = view;
    // DebouncingOnClickListener ignores a click that follows another before its reset runs on the
    // main thread. The flag is shared across these listeners, so quick taps on two bound views
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drawer, "field 'ivDrawer' and method 'onClick'");
    target.ivDrawer = Utils.castView(view, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    ivDrawerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Views without a click handler are bound by type in one step and keep no extra reference.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvAdminPower = Utils.findRequiredViewAsType(source, R.id.tv_admin_power, "field 'tvAdminPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_admin, "field 'llAdmin' and method 'onClick'");
    target.llAdmin = Utils.castView(view, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    llAdminClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvDrawerPower = Utils.findRequiredViewAsType(source, R.id.tv_drawer_power, "field 'tvDrawerPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer' and method 'onClick'");
    target.llDrawer = Utils.castView(view, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    llDrawerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStaffRoleTip = Utils.findRequiredViewAsType(source, R.id.ll_staff_role_tip, "field 'llStaffRoleTip'", LinearLayout.class);
    target.llStaffRole = Utils.findRequiredViewAsType(source, R.id.ll_staff_role, "field 'llStaffRole'", LinearLayout.class);
  }

  /**
   * A second call throws because target is cleared at the start of the first.
   */
  @Override
  public void unbind() {
    StaffInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFarmerName = null;
    target.edtPhone = null;
    target.ivAdmin = null;
    target.ivDrawer = null;
    target.tvEdit = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBottom = null;
    target.tvAdmin = null;
    target.tvAdminPower = null;
    target.llAdmin = null;
    target.tvDrawer = null;
    target.tvDrawerPower = null;
    target.llDrawer = null;
    target.llStaffRoleTip = null;
    target.llStaffRole = null;

    // Removing each listener drops the anonymous class, which captured the fragment, so the views
    // no longer hold the fragment.
    ivAdminClickView.setOnClickListener(null);
    ivAdminClickView = null;
    ivDrawerClickView.setOnClickListener(null);
    ivDrawerClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    llAdminClickView.setOnClickListener(null);
    llAdminClickView = null;
    llDrawerClickView.setOnClickListener(null);
    llDrawerClickView = null;
  }
}
