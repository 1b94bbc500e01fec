/*
 * Connects StaffDetailActivity's three @BindView fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches a given root. unbind nulls the fields so the activity no longer holds the views.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.manage.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  private StaffDetailActivity target;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabStaffDetail = Utils.findRequiredViewAsType(source, R.id.tab_staff_detail, "field 'tabStaffDetail'", SlidingTabLayout.class);
    target.vpStaffDetail = Utils.findRequiredViewAsType(source, R.id.vp_staff_detail, "field 'vpStaffDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabStaffDetail = null;
    target.vpStaffDetail = null;
  }
}
