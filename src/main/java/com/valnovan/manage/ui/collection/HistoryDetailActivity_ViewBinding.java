/*
 * Connects the four view fields of HistoryDetailActivity to views in its layout, then clears them
 * again. The constructor looks up each id under the given root and fails if a view is missing or
 * has the wrong type. unbind nulls the fields so the activity no longer holds the views.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
  private HistoryDetailActivity target;

  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.htn = Utils.findRequiredViewAsType(source, R.id.htn, "field 'htn'", HeaderTaskNormal.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.htn = null;
    target.rvTask = null;
    target.refreshLayout = null;
  }
}
