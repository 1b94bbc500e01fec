/*
 * Finds MsgDetailActivity's date, body and title text views by id under a root view and stores
 * them in the activity's fields; unbind sets them back to null. Each lookup throws when its id is
 * missing or the view is not a TextView. unbind throws if the bindings were already cleared.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // web_msg is bound as a TextView, so the layout must declare a TextView-compatible view at
    // that id.
    target.webMsg = Utils.findRequiredViewAsType(source, R.id.web_msg, "field 'webMsg'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.webMsg = null;
    target.tvMsgTitle = null;
  }
}
