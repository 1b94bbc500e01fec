/*
 * Connects OpenVipActivity's annotated fields to the views of its layout by id and sends clicks on
 * tv_pay to the activity's onClick. The one-argument constructor searches the window's decor view.
 * The findRequired helpers throw if a view is missing or has the wrong type.
 * DebouncingOnClickListener drops rapid repeat taps, so one tap gives one pay request. unbind
 * clears every field and the listener.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View tvPayView;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVipTitle = null;
    target.tvMoney = null;
    target.tvDesc = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.llBottom = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps the activity alive.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
