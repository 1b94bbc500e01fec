/*
 * Looks up the statistics content fragment's views in the inflated layout, stores them in the
 * fragment's fields, and sends clicks on the date selector, weight tab and money tab to its one
 * onViewClicked handler. The constructor does all the binding at once. unbind reverses it by
 * nulling the fragment's view fields and detaching the three click listeners, and it may be called
 * only once.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class StatisticsContentFragment_ViewBinding implements Unbinder {
  private StatisticsContentFragment target;

  /**
   * The three clickable views are also kept here, apart from the target's fields, so unbind can
   * still remove their listeners after it has cleared the target's references.
   */
  private View selectDateView;

  private View weightView;

  private View moneyView;

  public StatisticsContentFragment_ViewBinding(final StatisticsContentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // If the id is missing, ButterKnife throws, and the quoted text names the field and method in
    // that error; castView on the next line also throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    selectDateView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked once. The handler tells the three views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onViewClicked'");
    target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineWeight = Utils.findRequiredView(source, R.id.line_weight, "field 'lineWeight'");
    target.lineMoney = Utils.findRequiredView(source, R.id.line_money, "field 'lineMoney'");
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsContentFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.llSelectDate = null;
    target.llWeight = null;
    target.llMoney = null;
    target.lineWeight = null;
    target.lineMoney = null;
    target.tvWeight = null;
    target.tvMoney = null;
    target.flContainer = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
  }
}
