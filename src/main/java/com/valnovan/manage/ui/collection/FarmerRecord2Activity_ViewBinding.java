/*
 * Binds the activity's recycler view and refresh layout by id, from the window's decor view unless
 * another source view is given, and writes them into its fields. unbind clears those fields and
 * the held activity.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;

public class FarmerRecord2Activity_ViewBinding implements Unbinder {
  private FarmerRecord2Activity target;

  public FarmerRecord2Activity_ViewBinding(FarmerRecord2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FarmerRecord2Activity_ViewBinding(FarmerRecord2Activity target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FarmerRecord2Activity target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
