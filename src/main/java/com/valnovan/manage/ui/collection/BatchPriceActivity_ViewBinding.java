/*
 * Looks up the views of a BatchPriceActivity by id, stores them in its fields and wires the
 * select-all row and the pricing button to the activity's onViewClicked; unbind undoes all of it.
 * The constructor needs the layout to be in place already, and unbind may run only once per
 * binding, since it nulls target and throws on a second call.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the batch pricing list and its bottom bar. 全选 and 批量定价 send their clicks to
 * onViewClicked.
 */
public class BatchPriceActivity_ViewBinding implements Unbinder {
  private BatchPriceActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the two clickable views and
   * detach their listeners after those fields are nulled.
   */
  private View selectAllView;

  private View makePriceView;

  public BatchPriceActivity_ViewBinding(BatchPriceActivity target) {
    // The decor view is the window's root, so every id is searched in the whole window; a missing
    // id makes the lookup throw, so this runs only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BatchPriceActivity_ViewBinding(final BatchPriceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    selectAllView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_price, "field 'tvMakePrice' and method 'onViewClicked'");
    target.tvMakePrice = Utils.castView(view, R.id.tv_make_price, "field 'tvMakePrice'", TextView.class);
    makePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchPriceActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llSelectAll = null;
    target.ivSelectAll = null;
    target.tvSelectCount = null;
    target.tvMakePrice = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    makePriceView.setOnClickListener(null);
    makePriceView = null;
  }
}
