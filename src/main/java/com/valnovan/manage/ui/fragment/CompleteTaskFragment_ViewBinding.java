/*
 * Assigns the recycler view and refresh layout of `CompleteTaskFragment` from `source`, throwing
 * if either id is missing. `unbind` clears both fields and may run only once.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;

public class CompleteTaskFragment_ViewBinding implements Unbinder {
  private CompleteTaskFragment target;

  public CompleteTaskFragment_ViewBinding(CompleteTaskFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompleteTaskFragment target = this.target;
    // The null check turns a repeated `unbind` into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
