/*
 * Binds MarketAddressActivity's five view fields by ID from a root view and clears them again on
 * unbind. No listeners are attached here, so unbind only sets fields to null. A second unbind
 * throws, because target is cleared by the first one.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class MarketAddressActivity_ViewBinding implements Unbinder {
  private MarketAddressActivity target;

  @UiThread
  public MarketAddressActivity_ViewBinding(MarketAddressActivity target) {
    // Searches the activity's whole decor view. findRequiredViewAsType fails at once if an ID is
    // absent or the view has a different type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketAddressActivity_ViewBinding(MarketAddressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAddressActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind throw instead of quietly running
    // again.
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.map = null;
    target.tvLocation = null;
    target.llLocation = null;
  }
}
