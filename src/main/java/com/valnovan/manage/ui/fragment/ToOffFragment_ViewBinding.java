/*
 * Binds the views of ToOffFragment's layout to the fragment's fields and sends clicks from four of
 * those views to the fragment. The constructor looks up each view by resource id in the source
 * hierarchy and assigns it to a field. It also attaches a debouncing listener to the customer,
 * category, calendar and make-price views, and each listener calls target.onViewClicked with the
 * clicked view. Those four views are kept here so that unbind can remove their listeners after it
 * clears every bound field. unbind may run only once.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class ToOffFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private ToOffFragment target;

    /**
     * These fields hold the views that carry click listeners. They exist only so unbind can remove
     * those listeners. Each anonymous listener captures target, so a view that kept its listener
     * would keep the fragment reachable.
     */
    private View customerClickView;
    private View categoryClickView;
    private View calendarClickView;
    private View makePriceClickView;

    /**
     * source is the root whose descendants are searched. target's fields are written directly, so
     * they must be accessible from this package. If a required id is absent or has a different
     * type, ButterKnife throws and names the field given in the description string.
     */
    public ToOffFragment_ViewBinding(final ToOffFragment target, View source) {
        this.target = target;
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.llSearchSuttle = Utils.findRequiredViewAsType(source, R.id.ll_search_suttle, "field 'llSearchSuttle'", LinearLayout.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
        View view;
        // Each clickable view is looked up untyped first and then cast. The same View object is
        // stored in a fragment field and also kept in customerClickView so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
        target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        customerClickView = view;
        // All four listeners call the same onViewClicked, so the fragment must tell the views
        // apart by v's id. DebouncingOnClickListener drops repeat clicks that come too soon after
        // one it has handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        categoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
        target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        calendarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDateSuttle = Utils.findRequiredViewAsType(source, R.id.tv_date_suttle, "field 'tvDateSuttle'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_make_price, "field 'tvMakePrice' and method 'onViewClicked'");
        target.tvMakePrice = Utils.castView(view, R.id.tv_make_price, "field 'tvMakePrice'", TextView.class);
        makePriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ToOffFragment target = this.target;
        // The target is read into a local and the field is nulled first. Any later unbind call
        // then throws instead of clearing the fragment twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv = null;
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
        target.tvMakePrice = null;
        target.rlBottom = null;

        // Listeners are removed after the fields are cleared. These calls need all four click
        // views to be set, and the constructor always sets them when it returns normally.
        customerClickView.setOnClickListener(null);
        customerClickView = null;
        categoryClickView.setOnClickListener(null);
        categoryClickView = null;
        calendarClickView.setOnClickListener(null);
        calendarClickView = null;
        makePriceClickView.setOnClickListener(null);
        makePriceClickView = null;
    }
}
