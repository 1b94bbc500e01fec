/*
 * Fills the activity's title bar, refresh layout and list fields from the layout and clears them
 * on unbind. No click listeners are set, so there is nothing else to undo.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the title bar and the record list.
 */
public class OpenRecordActivity_ViewBinding implements Unbinder {
  private OpenRecordActivity target;

  public OpenRecordActivity_ViewBinding(OpenRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenRecordActivity_ViewBinding(OpenRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenRecordActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.iRecyclerView = null;
  }
}
