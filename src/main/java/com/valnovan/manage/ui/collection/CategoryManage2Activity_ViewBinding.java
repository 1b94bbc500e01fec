/*
 * Looks up CategoryManage2Activity's views by id, stores them in its fields, and wires the add and
 * confirm buttons to its onViewClicked; unbind reverses both steps.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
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

public class CategoryManage2Activity_ViewBinding implements Unbinder {
  private CategoryManage2Activity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewAddCategory;

  private View viewSure;

  @UiThread
  public CategoryManage2Activity_ViewBinding(CategoryManage2Activity target) {
    // Using the decor view as root means every required id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManage2Activity_ViewBinding(final CategoryManage2Activity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // The description names both the field and the handler, so a missing tv_add_category reports
    // which binding failed; findRequiredView throws IllegalStateException in that case.
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViewClicked'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    viewAddCategory = view;
    // Both buttons route to one handler, which tells them apart by view id; the debouncing
    // listener drops taps repeated in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryManage2Activity target = this.target;
    // target is cleared first so a second unbind throws rather than touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddCategory = null;
    target.tvSure = null;
    target.llBottom = null;

    // Listeners are removed before the view references go, so the buttons no longer call into the
    // unbound activity.
    viewAddCategory.setOnClickListener(null);
    viewAddCategory = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
