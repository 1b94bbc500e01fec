/*
 * Wires TallyRecord3Activity's title bar, list and refresh-layout fields to views in its layout,
 * and clears them again in unbind. The one-argument constructor searches under the activity's
 * window decor view, while the two-argument one searches any root it is given. Each lookup must
 * find a view of the stated type, or construction stops with an exception that names the field.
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

public class TallyRecord3Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which relies on this being null to reject a second call.
   */
  private TallyRecord3Activity target;

  @UiThread
  public TallyRecord3Activity_ViewBinding(TallyRecord3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TallyRecord3Activity_ViewBinding(TallyRecord3Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallyRecord3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
