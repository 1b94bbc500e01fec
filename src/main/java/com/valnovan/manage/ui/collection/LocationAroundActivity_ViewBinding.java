/*
 * Wires LocationAroundActivity's views to its fields by looking each ID up in a root view, and
 * sends clicks on the navigation row to the activity's onClick through a debouncing listener. The
 * navigation view is kept in a field so that unbind can detach that listener. Unbind then clears
 * every bound field and can run only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class LocationAroundActivity_ViewBinding implements Unbinder {
  private LocationAroundActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the same view is also stored in
   * target.llNavigation.
   */
  private View navigationClickView;

  @UiThread
  public LocationAroundActivity_ViewBinding(LocationAroundActivity target) {
    // Uses the window's decor view as the search root, so every ID must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationAroundActivity_ViewBinding(final LocationAroundActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    View view;
    // Looked up once as a plain View so it can serve both the field cast and the click listener;
    // if the ID is missing, this fails with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onClick'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    navigationClickView = view;
    // The debouncing listener ignores a rapid repeat tap, so one burst of taps triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAroundActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    this.target = null;

    target.titleBar = null;
    target.map = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.llNavigation = null;

    navigationClickView.setOnClickListener(null);
    navigationClickView = null;
  }
}
