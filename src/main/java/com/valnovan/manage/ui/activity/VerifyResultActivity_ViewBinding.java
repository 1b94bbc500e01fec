/*
 * Looks up the result screen's title bar and two result texts, and routes the home button's taps
 * to onViewClicked. unbind clears these and removes the listener again.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the result texts; the home button sends its click to onViewClicked.
 */
public class VerifyResultActivity_ViewBinding implements Unbinder {
  private VerifyResultActivity target;

  /**
   * Kept so unbind can detach the button's listener.
   */
  private View goHomeView;

  public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    goHomeView = view;
    // A debounced listener: taps that come in before the main thread has caught up are dropped, so
    // goHome runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no View, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyResultActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvResult = null;
    target.tvTips = null;

    // Without this, the listener would keep holding the activity through the button.
    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
