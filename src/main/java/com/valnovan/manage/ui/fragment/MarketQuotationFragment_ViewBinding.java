/*
 * Connects the fragment's five view fields to the layout and routes clicks on the date icon and
 * the date row to its onClick. The two clickable views are kept in fields so unbind can remove
 * their listeners as well as clear the fragment's fields. unbind works once, and a second call
 * throws.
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

public class MarketQuotationFragment_ViewBinding implements Unbinder {
    private MarketQuotationFragment target;

    private View ivDateSelectView;
    private View llDateView;

    /**
     * target is final because the anonymous click listeners capture it.
     */
    public MarketQuotationFragment_ViewBinding(final MarketQuotationFragment target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        View view;
        // The description names both the field and the method, so the error for a missing view
        // names both.
        view = Utils.findRequiredView(source, R.id.iv_date_select, "field 'ivDateSelect' and method 'onClick'");
        target.ivDateSelect = Utils.castView(view, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
        ivDateSelectView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        llDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarketQuotationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.ivDateSelect = null;
        target.llDate = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;

        // Listeners are removed so these views no longer call into the unbound fragment.
        ivDateSelectView.setOnClickListener(null);
        ivDateSelectView = null;
        llDateView.setOnClickListener(null);
        llDateView = null;
    }
}
