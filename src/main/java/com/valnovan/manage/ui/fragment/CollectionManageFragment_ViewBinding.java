/*
 * Binds the collection-management fragment's views and its two filter-row click handlers, and
 * later releases them. The constructor looks up each required view in `source`, assigns it into
 * the fragment's fields, and routes taps on the condition and category rows to the fragment's
 * single `onViewClicked`. `unbind` nulls those fields and detaches both listeners. It must run at
 * most once per binding, since a second call throws.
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
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class CollectionManageFragment_ViewBinding implements Unbinder {
  private CollectionManageFragment target;

  /**
   * Kept separately from the fragment field so `unbind` can still remove the click listener after
   * the fragment's fields have been cleared.
   */
  private View llConditionView;

  private View llCategoryView;

  public CollectionManageFragment_ViewBinding(final CollectionManageFragment target, View source) {
    this.target = target;

    // Reused holder for a view that needs both a typed field assignment and a click listener,
    // which is why it is looked up untyped first and cast afterwards.
    View view;
    target.svDeal = Utils.findRequiredViewAsType(source, R.id.sv_deal, "field 'svDeal'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivConditionSelect = Utils.findRequiredViewAsType(source, R.id.iv_condition_select, "field 'ivConditionSelect'", ImageView.class);
    // `findRequiredView` throws when the id is absent from `source`, and the description string
    // becomes part of that error message. A layout missing `ll_condition` therefore fails here
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onViewClicked'");
    target.llCondition = Utils.castView(view, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    llConditionView = view;
    // A debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls `onViewClicked` only once. Both rows share the same handler, which
    // must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionManageFragment target = this.target;
    // Clearing `this.target` first makes a repeated `unbind` detectable, and the second call
    // raises this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svDeal = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.tvCondition = null;
    target.ivConditionSelect = null;
    target.llCondition = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;

    // Uses the views held by the binder, because `target.llCondition` and `target.llCategory` were
    // nulled just above.
    llConditionView.setOnClickListener(null);
    llConditionView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
  }
}
