package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the identity screen. Clicks on the back icon, the back text and the change button go
 * to onViewClicked.
 */
public class ChangeIdentityActivity_ViewBinding implements Unbinder {
  private ChangeIdentityActivity target;

  private View ivBackView;
  private View tvChangeIdentityView;
  /**
   * tv_back has no field in the activity, so this is its only reference.
   */
  private View tvBackView;

  public ChangeIdentityActivity_ViewBinding(ChangeIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIdentityActivity_ViewBinding(final ChangeIdentityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_identity, "field 'tvChangeIdentity' and method 'onViewClicked'");
    target.tvChangeIdentity = Utils.castView(view, R.id.tv_change_identity, "field 'tvChangeIdentity'", TextView.class);
    tvChangeIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAvatar = null;
    target.tvIdentity = null;
    target.tvChangeIdentity = null;
    target.titleBar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChangeIdentityView.setOnClickListener(null);
    tvChangeIdentityView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
