/*
 * Binds StaffDetail3Activity's seven view fields to their layout views by id and clears them again
 * in unbind. Each lookup throws, naming the field, if its id is missing or has another view type,
 * so the layout must contain all seven. unbind may run only once, because a second call finds
 * target already null and throws.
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
import com.cloud.widget.shapview.RectLinearLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;

public class StaffDetail3Activity_ViewBinding implements Unbinder {
  private StaffDetail3Activity target;

  @UiThread
  public StaffDetail3Activity_ViewBinding(StaffDetail3Activity target) {
    // The decor view is the root of the activity window, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetail3Activity_ViewBinding(StaffDetail3Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderTaskNormal.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.rllOther = Utils.findRequiredViewAsType(source, R.id.rll_other, "field 'rllOther'", RectLinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetail3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of clearing the fields a
    // second time.
    this.target = null;

    target.titleBar = null;
    target.headerView = null;
    target.rvCategory = null;
    target.iRecyclerView = null;
    target.empty = null;
    target.rllOther = null;
    target.refreshLayout = null;
  }
}
