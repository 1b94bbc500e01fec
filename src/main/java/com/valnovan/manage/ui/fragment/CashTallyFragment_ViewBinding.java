/*
 * Binds the views of a CashTallyFragment's layout into the fragment's fields and sends clicks on
 * four of them to the fragment's onClick. The constructor looks up every view in the given source
 * hierarchy and keeps a reference to each clickable one. unbind reverses this: it nulls the
 * fragment's fields, removes the click listeners and drops the references. Calls must come in that
 * order, and unbind may run only once per binding.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;

/**
 * 现金账
 */
public class CashTallyFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which uses null here as the marker that the bindings are already
   * cleared.
   */
  private CashTallyFragment target;

  /**
   * This and the three fields below it each keep one clickable view, so unbind can remove its
   * listener without looking the view up again.
   */
  private View view7f0a02ce;

  private View view7f0a01bc;

  private View view7f0a0241;

  private View view7f0a02d1;

  /**
   * Each findRequired lookup throws if the id is missing from source or the view has the wrong
   * type. The quoted field description only feeds that error message, so a layout change fails
   * here rather than later with a null field.
   */
  public CashTallyFragment_ViewBinding(final CashTallyFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    // A clickable view is found once, cast into the fragment's field, kept in a holder field, and
    // only then given a listener. The same steps repeat for the other three clickable views.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    view7f0a02ce = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a fast double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tv_total_debt, "field 'tvTotalDebt'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag' and method 'onClick'");
    target.ivDrag = Utils.castView(view, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    view7f0a01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotalPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_title, "field 'tvTotalPayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    view7f0a0241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0a02d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAccountBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_title, "field 'tvAccountBalanceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CashTallyFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivDateSelect = null;
    target.llSelectDate = null;
    target.tvTotalPay = null;
    target.tvTotalDebt = null;
    target.tvAccountBalance = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivDrag = null;
    target.tvTotalPayTitle = null;
    target.llBalance = null;
    target.llShare = null;
    target.llBottom = null;
    target.tvAccountBalanceTitle = null;

    // Clearing the listener releases the anonymous listener, which still holds the fragment
    // through the captured target. This matters if the view outlives the binding.
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
    view7f0a0241.setOnClickListener(null);
    view7f0a0241 = null;
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
  }
}
