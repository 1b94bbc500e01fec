/*
 * Binds StaffManageActivity's ten @BindView fields to views in its layout and wires the add-staff
 * view's click to the activity's onClick. The constructor looks up every view and fails on a
 * missing or mistyped one. unbind nulls all ten fields and removes the click listener, which is
 * why the clicked view is kept in the views field.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valnovan.manage.ui.widget.SearchView;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  /**
   * Kept only so unbind can detach the click listener from the add-staff view.
   */
  private View views;

  @UiThread
  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvAdmin = Utils.findRequiredViewAsType(source, R.id.rv_admin, "field 'rvAdmin'", RecyclerView.class);
    target.rvDrawer = Utils.findRequiredViewAsType(source, R.id.rv_drawer, "field 'rvDrawer'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // The view is fetched once without a type, so the same instance can be cast into tvAddStaff
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_staff, "field 'tvAddStaff' and method 'onClick'");
    target.tvAddStaff = Utils.castView(view, R.id.tv_add_staff, "field 'tvAddStaff'", TextView.class);
    views = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so rapid
    // taps do not open AddStaffActivity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManageActivity target = this.target;
    // Clearing twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.rlSearch = null;
    target.rvAdmin = null;
    target.rvDrawer = null;
    target.refreshLayout = null;
    target.tvAddStaff = null;
    target.llBottom = null;
    target.tvAdmin = null;
    target.tvDrawer = null;

    // Removing the listener drops its reference to the activity, which it captured as target.
    views.setOnClickListener(null);
    views = null;
  }
}
