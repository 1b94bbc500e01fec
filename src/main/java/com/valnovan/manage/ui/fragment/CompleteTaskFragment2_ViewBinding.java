/*
 * Binds the title bar, header, task list and refresh layout of `CompleteTaskFragment2` from
 * `source` in the constructor, and `unbind` nulls the same four fields once. Each lookup throws if
 * its id is missing or has the wrong type.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;

public class CompleteTaskFragment2_ViewBinding implements Unbinder {
  private CompleteTaskFragment2 target;

  public CompleteTaskFragment2_ViewBinding(CompleteTaskFragment2 target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.htn = Utils.findRequiredViewAsType(source, R.id.htn, "field 'htn'", HeaderTaskNormal.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompleteTaskFragment2 target = this.target;
    // A second `unbind` finds `target` already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.htn = null;
    target.rvTask = null;
    target.refreshLayout = null;
  }
}
