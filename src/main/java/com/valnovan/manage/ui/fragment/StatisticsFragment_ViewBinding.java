/*
 * Binds the statistics host's title bar, three report tabs and page container into its fields. It
 * sends clicks on any tab to onViewClicked, which picks the page by the clicked view's id. unbind
 * reverses this once by nulling the fields and detaching the three listeners; a second call
 * throws.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  /**
   * The tab views are kept here so unbind can remove their listeners after it has cleared the
   * target's fields.
   */
  private View yearReportView;

  private View monthReportView;

  private View dayReportView;

  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView; each names the quoted field.
    view = Utils.findRequiredView(source, R.id.tv_year_report, "field 'tvYearReport' and method 'onViewClicked'");
    target.tvYearReport = Utils.castView(view, R.id.tv_year_report, "field 'tvYearReport'", TextView.class);
    yearReportView = view;
    // Debouncing drops a click that comes before the main thread re-enables the listener, so a
    // fast double tap does not run the page switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_report, "field 'tvMonthReport' and method 'onViewClicked'");
    target.tvMonthReport = Utils.castView(view, R.id.tv_month_report, "field 'tvMonthReport'", TextView.class);
    monthReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_report, "field 'tvDayReport' and method 'onViewClicked'");
    target.tvDayReport = Utils.castView(view, R.id.tv_day_report, "field 'tvDayReport'", TextView.class);
    dayReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before anything else, a later call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvYearReport = null;
    target.tvMonthReport = null;
    target.tvDayReport = null;
    target.flContainer = null;

    yearReportView.setOnClickListener(null);
    yearReportView = null;
    monthReportView.setOnClickListener(null);
    monthReportView = null;
    dayReportView.setOnClickListener(null);
    dayReportView = null;
  }
}
