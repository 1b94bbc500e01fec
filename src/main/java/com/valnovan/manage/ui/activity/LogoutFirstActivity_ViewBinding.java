/*
 * Connects a LogoutFirstActivity to its layout by looking up the title bar and both buttons by id
 * and assigning them to the activity's fields. Clicks on both buttons go through debouncing
 * listeners to the single onViewClicked(View) method, which tells them apart by view id. unbind
 * clears the fields and detaches both listeners, and throws if it is called a second time.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class LogoutFirstActivity_ViewBinding implements Unbinder {
  private LogoutFirstActivity target;

  private View tvAgreeLogoutView;

  private View tvNotLogoutView;

  public LogoutFirstActivity_ViewBinding(LogoutFirstActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutFirstActivity_ViewBinding(final LogoutFirstActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_agree_logout, "field 'tvAgreeLogout' and method 'onViewClicked'");
    target.tvAgreeLogout = Utils.castView(view, R.id.tv_agree_logout, "field 'tvAgreeLogout'", TextView.class);
    tvAgreeLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_logout, "field 'tvNotLogout' and method 'onViewClicked'");
    target.tvNotLogout = Utils.castView(view, R.id.tv_not_logout, "field 'tvNotLogout'", TextView.class);
    tvNotLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.titleBar = null;
    target.tvAgreeLogout = null;
    target.tvNotLogout = null;

    tvAgreeLogoutView.setOnClickListener(null);
    tvAgreeLogoutView = null;
    tvNotLogoutView.setOnClickListener(null);
    tvNotLogoutView = null;
  }
}
