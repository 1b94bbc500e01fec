/*
 * Binds StaffDetail2Activity's title bar and fragment container fields to their layout views by
 * id, and unbind clears both fields again. A second unbind throws because target is already null.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class StaffDetail2Activity_ViewBinding implements Unbinder {
  private StaffDetail2Activity target;

  @UiThread
  public StaffDetail2Activity_ViewBinding(StaffDetail2Activity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetail2Activity_ViewBinding(StaffDetail2Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetail2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.flContainer = null;
  }
}
