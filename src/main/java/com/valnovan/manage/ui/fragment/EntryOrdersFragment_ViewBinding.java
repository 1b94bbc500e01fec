/*
 * Connects EntryOrdersFragment's annotated fields to views in its inflated layout and routes
 * clicks on the filter bar to onViewClicked; unbind reverses both. Every lookup is required, so a
 * layout missing one of these ids fails while binding rather than later.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class EntryOrdersFragment_ViewBinding implements Unbinder {
  private EntryOrdersFragment target;

  /**
   * Kept so that unbind can detach the click listener from the filter bar.
   */
  private View view7f0a0284;

  public EntryOrdersFragment_ViewBinding(final EntryOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view7f0a0284 = view;
    // The debouncing listener ignores a second tap that arrives before the first is processed, so
    // the popup and its two requests are not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EntryOrdersFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.ivDateSuttle = null;
    target.llFilter = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
  }
}
