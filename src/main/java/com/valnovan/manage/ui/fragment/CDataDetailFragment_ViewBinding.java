/*
 * Connects a CDataDetailFragment to the views of its inflated layout. It also sends clicks on the
 * date filter and on the three buy rows to the fragment's single onViewClicked handler. The
 * constructor looks up each view by resource id under the given root and casts it to the type of
 * the fragment field it fills. It also puts a debouncing click listener on the four clickable
 * views and keeps its own reference to each of them. unbind() undoes all of this: it sets the
 * fragment's fields to null, removes the four listeners, and throws IllegalStateException if it is
 * called a second time.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovan.manage.R;

/**
 * Each instance serves the one target passed to its constructor and can be unbound only once.
 */
public class CDataDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here to detect a repeated call.
     */
    private CDataDetailFragment target;

    /**
     * Private references to the four views that get click listeners. They let unbind() remove the
     * listeners even after it has already set the matching fragment fields to null.
     */
    private View viewLlDateFilter;
    private View viewLlBuyCount;
    private View viewLlBuyMoney;
    private View viewLlBuyUnitPrice;

    /**
     * Every id looked up must exist under source. A missing view, or a view of the wrong class,
     * fails at once, and the quoted strings name the field or method in that error. Fields are set
     * in the order written, so if a lookup fails, only the fields before it have been assigned.
     */
    public CDataDetailFragment_ViewBinding(final CDataDetailFragment target, View source) {
        this.target = target;

        // Temporary variable reused for each clickable view, so that one raw View can be cast into
        // the fragment field and also receive a listener.
        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        // Clickable views are first found as plain View and cast in a separate step. The listener
        // and the private reference need the View itself, while the fragment field needs the
        // LinearLayout type.
        view = Utils.findRequiredView(source, R.id.ll_date_filter, "field 'llDateFilter' and method 'onViewClicked'");
        target.llDateFilter = Utils.castView(view, R.id.ll_date_filter, "field 'llDateFilter'", LinearLayout.class);
        viewLlDateFilter = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap on the filter reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on unchanged, so the one onViewClicked handler has to
                // tell the four rows apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.viewBuyCount = Utils.findRequiredView(source, R.id.view_buy_count, "field 'viewBuyCount'");
        // The buy-count row follows the same steps as the date filter (find, cast, keep a
        // reference, add a listener) and shares the same handler.
        view = Utils.findRequiredView(source, R.id.ll_buy_count, "field 'llBuyCount' and method 'onViewClicked'");
        target.llBuyCount = Utils.castView(view, R.id.ll_buy_count, "field 'llBuyCount'", LinearLayout.class);
        viewLlBuyCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'tvBuyMoney'", TextView.class);
        target.viewBuyMoney = Utils.findRequiredView(source, R.id.view_buy_money, "field 'viewBuyMoney'");
        view = Utils.findRequiredView(source, R.id.ll_buy_money, "field 'llBuyMoney' and method 'onViewClicked'");
        target.llBuyMoney = Utils.castView(view, R.id.ll_buy_money, "field 'llBuyMoney'", LinearLayout.class);
        viewLlBuyMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBuyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_unit_price, "field 'tvBuyUnitPrice'", TextView.class);
        target.viewBuyUnitPrice = Utils.findRequiredView(source, R.id.view_buy_unit_price, "field 'viewBuyUnitPrice'");
        view = Utils.findRequiredView(source, R.id.ll_buy_unit_price, "field 'llBuyUnitPrice' and method 'onViewClicked'");
        target.llBuyUnitPrice = Utils.castView(view, R.id.ll_buy_unit_price, "field 'llBuyUnitPrice'", LinearLayout.class);
        viewLlBuyUnitPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three line charts are only bound here; no data, styling or listeners are attached to
        // them in this class.
        target.lineBuyCount = Utils.findRequiredViewAsType(source, R.id.line_buy_count, "field 'lineBuyCount'", LineChart.class);
        target.lineBuyMoney = Utils.findRequiredViewAsType(source, R.id.line_buy_money, "field 'lineBuyMoney'", LineChart.class);
        target.lineBuyUnitPrice = Utils.findRequiredViewAsType(source, R.id.line_buy_unit_price, "field 'lineBuyUnitPrice'", LineChart.class);
        target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
        target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
        target.tvListTip1 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip1, "field 'tvListTip1'", TextView.class);
        target.tvListTip2 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip2, "field 'tvListTip2'", TextView.class);
        target.tvListTip3 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip3, "field 'tvListTip3'", TextView.class);
        target.tvListTip4 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip4, "field 'tvListTip4'", TextView.class);
        // The list is bound without setting an adapter or layout manager here.
        target.rvBuyCount = Utils.findRequiredViewAsType(source, R.id.rv_buy_count, "field 'rvBuyCount'", RecyclerView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvTotalUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_unit_price, "field 'tvTotalUnitPrice'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // Three parallel groups numbered 1 to 3, each made of a date text, a data text and a flag
        // layout, all bound with the same three view types.
        target.tvSelectDate1 = Utils.findRequiredViewAsType(source, R.id.tv_select_date_1, "field 'tvSelectDate1'", TextView.class);
        target.tvSelectData1 = Utils.findRequiredViewAsType(source, R.id.tv_select_data_1, "field 'tvSelectData1'", TextView.class);
        target.llFlag1 = Utils.findRequiredViewAsType(source, R.id.ll_flag_1, "field 'llFlag1'", LinearLayout.class);
        target.tvSelectDate2 = Utils.findRequiredViewAsType(source, R.id.tv_select_date_2, "field 'tvSelectDate2'", TextView.class);
        target.tvSelectData2 = Utils.findRequiredViewAsType(source, R.id.tv_select_data_2, "field 'tvSelectData2'", TextView.class);
        target.llFlag2 = Utils.findRequiredViewAsType(source, R.id.ll_flag_2, "field 'llFlag2'", LinearLayout.class);
        target.tvSelectDate3 = Utils.findRequiredViewAsType(source, R.id.tv_select_date_3, "field 'tvSelectDate3'", TextView.class);
        target.tvSelectData3 = Utils.findRequiredViewAsType(source, R.id.tv_select_data_3, "field 'tvSelectData3'", TextView.class);
        target.llFlag3 = Utils.findRequiredViewAsType(source, R.id.ll_flag_3, "field 'llFlag3'", LinearLayout.class);
    }

    /**
     * Sets to null every fragment field that the constructor assigned, then removes all four click
     * listeners.
     */
    @Override
    public void unbind() {
        CDataDetailFragment target = this.target;
        // A second call finds target already null and fails, so callers must unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, which marks the binding as finished from this point
        // on.
        this.target = null;

        // Setting the fragment's fields to null drops its references to the view tree, so those
        // views can be garbage-collected even while the fragment object is still alive.
        target.tvDate = null;
        target.ivDate = null;
        target.llDateFilter = null;
        target.llFilter = null;
        target.tvBuyCount = null;
        target.viewBuyCount = null;
        target.llBuyCount = null;
        target.tvBuyMoney = null;
        target.viewBuyMoney = null;
        target.llBuyMoney = null;
        target.tvBuyUnitPrice = null;
        target.viewBuyUnitPrice = null;
        target.llBuyUnitPrice = null;
        target.lineBuyCount = null;
        target.lineBuyMoney = null;
        target.lineBuyUnitPrice = null;
        target.tvListTitle = null;
        target.tvListDate = null;
        target.tvListTip1 = null;
        target.tvListTip2 = null;
        target.tvListTip3 = null;
        target.tvListTip4 = null;
        target.rvBuyCount = null;
        target.tvTotalCount = null;
        target.tvTotalUnitPrice = null;
        target.llTotal = null;
        target.scroll = null;
        target.refreshLayout = null;
        target.tvSelectDate1 = null;
        target.tvSelectData1 = null;
        target.llFlag1 = null;
        target.tvSelectDate2 = null;
        target.tvSelectData2 = null;
        target.llFlag2 = null;
        target.tvSelectDate3 = null;
        target.tvSelectData3 = null;
        target.llFlag3 = null;

        // Listeners are removed through the private references because llDateFilter and the row
        // fields on the fragment were already set to null above; reading them here would return
        // null.
        viewLlDateFilter.setOnClickListener(null);
        viewLlDateFilter = null;
        viewLlBuyCount.setOnClickListener(null);
        viewLlBuyCount = null;
        viewLlBuyMoney.setOnClickListener(null);
        viewLlBuyMoney = null;
        viewLlBuyUnitPrice.setOnClickListener(null);
        viewLlBuyUnitPrice = null;
    }
}
