/*
 * Wires CategoryManageActivity's annotated fields to the views found under a root view, and routes
 * clicks on the close icon and the add button to onViewClicked. The one-argument constructor uses
 * the window's decor view as that root. unbind nulls every field it set and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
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

public class CategoryManageActivity_ViewBinding implements Unbinder {
  private CategoryManageActivity target;

  /**
   * Kept so unbind can detach the close icon's click listener.
   */
  private View view7f0a01af;

  /**
   * Kept so unbind can detach the add button's click listener.
   */
  private View view7f0a04a5;

  @UiThread
  public CategoryManageActivity_ViewBinding(CategoryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManageActivity_ViewBinding(final CategoryManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a01af = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViewClicked'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    view7f0a04a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeleteTips = Utils.findRequiredViewAsType(source, R.id.ll_delete_tips, "field 'llDeleteTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryManageActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivClose = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddCategory = null;
    target.llDeleteTips = null;

    // Listeners are cleared so the views stop referencing the activity after unbinding.
    view7f0a01af.setOnClickListener(null);
    view7f0a01af = null;
    view7f0a04a5.setOnClickListener(null);
    view7f0a04a5 = null;
  }
}
