/*
 * ButterKnife binding for FarmerDetail2Activity. The constructor finds the title bar, recycler
 * view and refresh layout in the given root and assigns them to the activity, throwing if any id
 * is missing or has the wrong type. unbind sets those fields back to null. No click listeners are
 * bound here.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class FarmerDetail2Activity_ViewBinding implements Unbinder {
  private FarmerDetail2Activity target;

  public FarmerDetail2Activity_ViewBinding(FarmerDetail2Activity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FarmerDetail2Activity_ViewBinding(FarmerDetail2Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FarmerDetail2Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
