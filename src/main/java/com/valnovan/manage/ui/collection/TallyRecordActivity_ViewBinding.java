/*
 * Wires TallyRecordActivity's title bar, list and refresh-layout fields to views found under a
 * root view, and nulls them in unbind. With only the activity given, the root is its window decor
 * view. A missing view, or one of another type, stops construction with an exception naming the
 * field.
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

public class TallyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already unbound.
   */
  private TallyRecordActivity target;

  @UiThread
  public TallyRecordActivity_ViewBinding(TallyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TallyRecordActivity_ViewBinding(TallyRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
