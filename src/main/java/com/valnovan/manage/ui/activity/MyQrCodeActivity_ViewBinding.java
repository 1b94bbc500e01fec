/*
 * Looks up MyQrCodeActivity's title bar, avatar, name, phone and QR image views under a root view
 * and assigns them to the activity's fields, checking each view's type. unbind nulls those five
 * fields and marks the binding cleared, so a second unbind throws IllegalStateException. No
 * listeners are attached, so unbind has nothing to detach.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    // The one-argument constructor binds against the activity window's decor view, which holds the
    // inflated content once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // iv_avatar must be a RoundImageView in the layout, or the typed lookup throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivQrCode = null;
  }
}
