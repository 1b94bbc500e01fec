/*
 * Wires the profile screen's four bound views, and its three tappable rows to one shared click
 * handler. It keeps those rows so unbind can take their listeners off again.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the profile rows. The avatar, nickname and 注销账户 rows send their clicks to onViewClicked.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove this row's listener; the two fields below do the same for their
   * rows.
   */
  private View avatarView;

  private View nameView;

  private View accountCancelView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws if the layout has no such id; the quoted text names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    avatarView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has handled the
    // last one. A quick double tap therefore opens the avatar dialog or the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped row is passed on, and onViewClicked picks the action by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_cancel, "method 'onViewClicked'");
    accountCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so its views no
    // longer keep it reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    accountCancelView.setOnClickListener(null);
    accountCancelView = null;
  }
}
