/*
 * Binds the fragment's three required views by id into its fields when it is constructed, and
 * unbind clears those fields along with its own target reference. Because target is set to null on
 * the first unbind, a second call throws IllegalStateException.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;

public class CustomerRecordFragment_ViewBinding implements Unbinder {
  private CustomerRecordFragment target;

  public CustomerRecordFragment_ViewBinding(CustomerRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has a different type, and names the
    // field in its message.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llRoot = null;
  }
}
