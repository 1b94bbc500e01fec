/*
 * Connects PaySettingActivity's title bar and its two rows to views found by id. Both rows send
 * their clicks to the same onViewClicked method and pass in the clicked view, so the activity can
 * tell them apart by id. The one-argument constructor searches the window's decor view, and the
 * findRequired helpers throw if a view is missing or has the wrong type. Each row's view is kept
 * in its own field so unbind can remove both listeners.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class PaySettingActivity_ViewBinding implements Unbinder {
  private PaySettingActivity target;

  private View changePasswordView;

  private View resetPasswordView;

  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", LinearLayout.class);
    changePasswordView = view;
    // The clicked view p0 is passed through because the activity's switch needs its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_password, "field 'rlResetPassword' and method 'onViewClicked'");
    target.rlResetPassword = Utils.castView(view, R.id.rl_reset_password, "field 'rlResetPassword'", LinearLayout.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySettingActivity target = this.target;
    // A second unbind throws here because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlChangePassword = null;
    target.rlResetPassword = null;

    // Detaching both listeners releases the anonymous classes' references to the activity.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
