/*
 * Connects SettingActivity's fields and click handler to its layout, and releases them on unbind.
 * The constructor binds the title bar, the agreement and about rows and the exit button to fields.
 * Clicks on those three and on the privacy row go to onViewClicked through a debouncing listener.
 * Unbind clears the fields and all four listeners and may be called only once.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.valnovan.manage.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llAgreePolicyView;
  private View llAboutUsView;
  private View tvExitView;
  private View llPrivacyView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This form searches the activity's entire window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The title bar gets a field but no click handler.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", BaseLinearLayout.class);
    llAgreePolicyView = view;
    // The debouncing listener drops rapid repeat taps. This keeps, for example, the exit row from
    // starting logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", BaseLinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The privacy row has no field in the activity. Only this reference is kept, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four real fields are cleared; the privacy row has none.
    target.titleBar = null;
    target.llAgreePolicy = null;
    target.llAboutUs = null;
    target.tvExit = null;

    // Removing each listener releases the activity it captures.
    llAgreePolicyView.setOnClickListener(null);
    llAgreePolicyView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
  }
}
