/*
 * Connects MemberTaskActivity's annotated fields to views under a given root and routes taps on
 * the share view to the activity's onClick. The constructor looks up each view by id and throws
 * when a required one is absent or has the wrong type. It keeps the share view so unbind can
 * detach its listener later. unbind clears every field and may run only once.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MemberTaskActivity_ViewBinding implements Unbinder {
  private MemberTaskActivity target;

  private View tvShareView;

  public MemberTaskActivity_ViewBinding(MemberTaskActivity target) {
    // The one-argument form uses the activity window's decor view as the lookup root, so it must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberTaskActivity_ViewBinding(final MemberTaskActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivTask1 = Utils.findRequiredViewAsType(source, R.id.iv_task_1, "field 'ivTask1'", ImageView.class);
    target.ivTask2 = Utils.findRequiredViewAsType(source, R.id.iv_task_2, "field 'ivTask2'", ImageView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    // Fetched as a plain View first because the same reference is both cast into the field and
    // kept in tvShareView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops quick repeat taps that arrive before it re-enables itself,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberTaskActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivTask1 = null;
    target.ivTask2 = null;
    target.tvShareCount = null;
    target.tvShare = null;
    target.tvDesc = null;

    // Removing the listener drops the anonymous class's hold on the activity, which clearing the
    // fields alone would not release.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
