/*
 * Binds RecycleBinActivity's title bar, search view, list and refresh layout with ButterKnife and
 * clears them again in unbind, which may run only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class RecycleBinActivity_ViewBinding implements Unbinder {
  private RecycleBinActivity target;

  public RecycleBinActivity_ViewBinding(RecycleBinActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleBinActivity_ViewBinding(RecycleBinActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.svDeal = Utils.findRequiredViewAsType(source, R.id.sv_deal, "field 'svDeal'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecycleBinActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.svDeal = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
