/*
 * Binds the detail fragment's seven views into its fields when constructed: the bar, line and pie
 * charts, the category list, the pie date text and the two chart titles. No click handling is set
 * up. unbind nulls those fields and throws IllegalStateException on a second call, because target
 * is cleared on the first.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valnovan.manage.R;

public class StatisticsDetailFragment_ViewBinding implements Unbinder {
  private StatisticsDetailFragment target;

  public StatisticsDetailFragment_ViewBinding(StatisticsDetailFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, and a missing id or wrong type makes ButterKnife
    // throw with the quoted field name.
    target.barMoney = Utils.findRequiredViewAsType(source, R.id.bar_money, "field 'barMoney'", BarChart.class);
    target.lineMoney = Utils.findRequiredViewAsType(source, R.id.line_money, "field 'lineMoney'", LineChart.class);
    target.tvPieDate = Utils.findRequiredViewAsType(source, R.id.tv_pie_date, "field 'tvPieDate'", TextView.class);
    target.pieWeight = Utils.findRequiredViewAsType(source, R.id.pie_weight, "field 'pieWeight'", PieChart.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.tvPie = Utils.findRequiredViewAsType(source, R.id.tv_pie, "field 'tvPie'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barMoney = null;
    target.lineMoney = null;
    target.tvPieDate = null;
    target.pieWeight = null;
    target.rvGoods = null;
    target.tvBar = null;
    target.tvPie = null;
  }
}
