/*
 * Wires a CStatementStatusFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. It also gives the
 * customer, category and calendar containers debounced click listeners that all forward to the
 * fragment's onViewClicked. Those three views are kept here so that unbind, which can run only
 * once, can detach their listeners after clearing every fragment field.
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
import com.valnovan.manage.ui.widget.SearchView;

public class CStatementStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where a null value marks the binding as already released.
   */
  private CStatementStatusFragment target;

  /**
   * Kept only so unbind can remove the click listener from the customer container. The next two
   * view fields do the same for the category and calendar containers.
   */
  private View view7f0a0268;

  private View view7f0a0254;

  private View view7f0a0250;

  public CStatementStatusFragment_ViewBinding(final CStatementStatusFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable container. The container is looked up untyped first and then cast,
    // so the same instance can receive a listener and be remembered for unbind.
    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type. The layout must therefore contain every one of these views.
    target.svSuttle = Utils.findRequiredViewAsType(source, R.id.sv_suttle, "field 'svSuttle'", SearchView.class);
    target.llSearchSuttle = Utils.findRequiredViewAsType(source, R.id.ll_search_suttle, "field 'llSearchSuttle'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
    target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    view7f0a0268 = view;
    // All three listeners pass the clicked view to the same fragment method, which has to tell the
    // containers apart by it. The debouncing base class drops rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDateSuttle = Utils.findRequiredViewAsType(source, R.id.tv_date_suttle, "field 'tvDateSuttle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvNoPayTips = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_tips, "field 'tvNoPayTips'", TextView.class);
    target.tvNoPay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    target.llNoPay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'llNoPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CStatementStatusFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail with an exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSuttle = null;
    target.llSearchSuttle = null;
    target.tvCustomer = null;
    target.ivCustomerSelect = null;
    target.llCustomer = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.ivDateSelect = null;
    target.llCalendar = null;
    target.tvDateSuttle = null;
    target.llSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvNoPayTips = null;
    target.tvNoPay = null;
    target.llNoPay = null;

    // Detaching the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through the views.
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
  }
}
