/*
 * Connects the activity's layout views to its fields and sends clicks on the date row and the
 * entry button to its onClick; unbind undoes all of it. The two-argument constructor does the
 * lookups, and the one-argument form searches the window's decor view.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  private View llSelectDateView;
  private View ivDragView;

  @UiThread
  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Uses the whole window as the search root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    // findRequiredView throws when the id is absent. The description names both the field and the
    // click method so the error message points at them.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    // Keeps the raw view so unbind can detach its click listener later.
    llSelectDateView = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag' and method 'onClick'");
    target.ivDrag = Utils.castView(view, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    ivDragView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tv_total_debt, "field 'tvTotalDebt'", TextView.class);
    target.tvTotalReturn = Utils.findRequiredViewAsType(source, R.id.tv_total_return, "field 'tvTotalReturn'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvReturnMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_return_money_title, "field 'tvReturnMoneyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDate = null;
    target.ivDateSelect = null;
    target.llSelectDate = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivDrag = null;
    target.tvTotalDebt = null;
    target.tvTotalReturn = null;
    target.llTotal = null;
    target.tvReturnMoneyTitle = null;

    // Removing the listeners means the views no longer point back at the activity through the
    // click callbacks.
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    ivDragView.setOnClickListener(null);
    ivDragView = null;
  }
}
