/*
 * Wires CategoryQuotationActivity's list, refresh layout and title bar to the views found under a
 * root view. No click handlers are bound. unbind nulls the three fields and may run only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class CategoryQuotationActivity_ViewBinding implements Unbinder {
  private CategoryQuotationActivity target;

  @UiThread
  public CategoryQuotationActivity_ViewBinding(CategoryQuotationActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryQuotationActivity_ViewBinding(CategoryQuotationActivity target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryQuotationActivity target = this.target;
    // A null target means this binding was already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
