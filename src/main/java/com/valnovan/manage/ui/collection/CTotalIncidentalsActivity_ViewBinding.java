/*
 * Finds the title bar, two title texts, the fee list, the total fee text, the incidentals list and
 * the refresh layout in CTotalIncidentalsActivity's layout and stores them in the activity's
 * fields. unbind later clears those fields so the views are no longer reachable through the
 * activity.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class CTotalIncidentalsActivity_ViewBinding implements Unbinder {
  private CTotalIncidentalsActivity target;

  @UiThread
  public CTotalIncidentalsActivity_ViewBinding(CTotalIncidentalsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTotalIncidentalsActivity_ViewBinding(CTotalIncidentalsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvTotalFee = Utils.findRequiredViewAsType(source, R.id.rv_total_fee, "field 'rvTotalFee'", RecyclerView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.rvIncidentals = Utils.findRequiredViewAsType(source, R.id.rv_incidentals, "field 'rvIncidentals'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CTotalIncidentalsActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.rvTotalFee = null;
    target.tvTotalFee = null;
    target.rvIncidentals = null;
    target.refreshLayout = null;
  }
}
