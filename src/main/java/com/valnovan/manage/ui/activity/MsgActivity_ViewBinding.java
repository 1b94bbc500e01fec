/*
 * Binds MsgActivity's title bar field to the view with id title_bar under the given root and
 * clears it again on unbind. A second call to unbind throws.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  public MsgActivity_ViewBinding(MsgActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
