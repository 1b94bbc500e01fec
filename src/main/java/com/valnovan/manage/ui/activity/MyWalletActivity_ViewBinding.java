/*
 * Attaches MyWalletActivity's ten annotated view fields to views found by id under a root view. It
 * wires five of them, the withdraw, recharge, money-detail, bank-card and pay-setting views, to
 * the activity's onViewClicked, passing the tapped view so the handler can switch on its id. Each
 * clickable view is also held in a private field so unbind can remove its listener. unbind nulls
 * the activity fields, detaches the five listeners, and throws if the binding was already cleared.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * These five references exist for unbind, which must still reach the views after the activity
   * fields are nulled.
   */
  private View tvWithdrawView;

  private View tvRechargeView;

  private View llMoneyDetailView;

  private View llBankCardView;

  private View llPaySettingView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Binding against the decor view requires the content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast into the activity field, saved for
    // unbind, then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvAuthMoney = Utils.findRequiredViewAsType(source, R.id.tv_auth_money, "field 'tvAuthMoney'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    // The error text names both the field and the method, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // Each listener captures the final target parameter, not this.target, so it keeps calling the
    // activity after unbind nulls the field unless the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked reads its id to choose what to do.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_detail, "field 'llMoneyDetail' and method 'onViewClicked'");
    target.llMoneyDetail = Utils.castView(view, R.id.ll_money_detail, "field 'llMoneyDetail'", LinearLayout.class);
    llMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'llBankCard' and method 'onViewClicked'");
    target.llBankCard = Utils.castView(view, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_setting, "field 'llPaySetting' and method 'onViewClicked'");
    target.llPaySetting = Utils.castView(view, R.id.ll_pay_setting, "field 'llPaySetting'", LinearLayout.class);
    llPaySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refresh_layout gets no listener here; only the field is set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Once target is null the binding is spent, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBalanceMoney = null;
    target.tvAuthMoney = null;
    target.tvCostMoney = null;
    target.tvWithdraw = null;
    target.tvRecharge = null;
    target.llMoneyDetail = null;
    target.llBankCard = null;
    target.llPaySetting = null;
    target.refreshLayout = null;

    // Listeners are removed through these private references because the matching activity fields
    // were just nulled; each reference is then dropped as well.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    llMoneyDetailView.setOnClickListener(null);
    llMoneyDetailView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
    llPaySettingView.setOnClickListener(null);
    llPaySettingView = null;
  }
}
