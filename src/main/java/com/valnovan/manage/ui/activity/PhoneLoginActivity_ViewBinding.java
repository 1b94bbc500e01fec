/*
 * Connects PhoneLoginActivity's six view fields to the views of its layout by id. tv_get_code and
 * tv_login both send their clicks to onViewClicked and pass in the clicked view, so the activity
 * chooses its action by id. DebouncingOnClickListener drops rapid repeat taps on top of the
 * activity's own ClickUtils check. The one-argument constructor searches the window's decor view,
 * and the findRequired helpers throw if a view is missing or has the wrong type. unbind throws if
 * called twice and otherwise clears the fields and both listeners.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.PolicyAgreementView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * The two clickable views are kept in fields because unbind must detach their listeners, and
   * each listener holds the activity.
   */
  private View getCodeView;

  private View loginView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pavPolicy is only bound, not wired to a click here; its taps reach the activity through the
    // listener set in initListeners.
    target.pavPolicy = Utils.findRequiredViewAsType(source, R.id.pav_policy, "field 'pavPolicy'", PolicyAgreementView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Clearing target first makes any second unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;
    target.pavPolicy = null;

    // Removing the listeners releases the activity held by the anonymous click classes.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
