/*
 * Binds the view fields of a WithdrawResultActivity to views in its layout and later clears them.
 * The two-argument constructor looks up each view by id under a source view, checks its type and
 * stores it on the activity. unbind nulls the same fields and drops the activity reference.
 * Binding must happen after the activity's layout is set, and unbind may run only once per
 * binding.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.WithdrawResultView;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; null after unbind, which is how a second
   * unbind is detected.
   */
  private WithdrawResultActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing under
    // source or the view is not of the given class, and the quoted field name is used in that
    // error. A failure stops binding part way, so fields assigned before it stay set.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_status, "field 'ivWithdrawStatus'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tv_underway, "field 'tvUnderway'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.wrvMoney = Utils.findRequiredViewAsType(source, R.id.wrv_money, "field 'wrvMoney'", WithdrawResultView.class);
    target.wrvServiceCharge = Utils.findRequiredViewAsType(source, R.id.wrv_service_charge, "field 'wrvServiceCharge'", WithdrawResultView.class);
    target.wrvApplyTime = Utils.findRequiredViewAsType(source, R.id.wrv_apply_time, "field 'wrvApplyTime'", WithdrawResultView.class);
    target.wrvGetTime = Utils.findRequiredViewAsType(source, R.id.wrv_get_time, "field 'wrvGetTime'", WithdrawResultView.class);
    target.wrvWithdrawChannel = Utils.findRequiredViewAsType(source, R.id.wrv_withdraw_channel, "field 'wrvWithdrawChannel'", WithdrawResultView.class);
    target.wrvName = Utils.findRequiredViewAsType(source, R.id.wrv_name, "field 'wrvName'", WithdrawResultView.class);
    target.wrvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.wrv_withdraw_account, "field 'wrvWithdrawAccount'", WithdrawResultView.class);
    target.llWithdrawSuccess = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_success, "field 'llWithdrawSuccess'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llWithdrawFail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_fail, "field 'llWithdrawFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawResultActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity once unbind
    // returns.
    this.target = null;

    // Clears exactly the fields assigned in the constructor; a field added there must also be
    // nulled here.
    target.titleBar = null;
    target.tvWithdrawTip = null;
    target.tvWithdrawMoney = null;
    target.llTop = null;
    target.ivWithdrawStatus = null;
    target.tvStart = null;
    target.tvUnderway = null;
    target.tvDate = null;
    target.tvEnd = null;
    target.wrvMoney = null;
    target.wrvServiceCharge = null;
    target.wrvApplyTime = null;
    target.wrvGetTime = null;
    target.wrvWithdrawChannel = null;
    target.wrvName = null;
    target.wrvWithdrawAccount = null;
    target.llWithdrawSuccess = null;
    target.tvReason = null;
    target.llWithdrawFail = null;
  }
}
