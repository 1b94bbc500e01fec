package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class CustomerBuyActivity_ViewBinding implements Unbinder {
    private CustomerBuyActivity target;

    private View viewTabPending;
    private View viewTabRecord;

    public CustomerBuyActivity_ViewBinding(CustomerBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerBuyActivity_ViewBinding(final CustomerBuyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_pending, "field 'tvTabPending' and method 'onViewClicked'");
        target.tvTabPending = Utils.castView(view, R.id.tv_tab_pending, "field 'tvTabPending'", TextView.class);
        viewTabPending = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_record, "field 'tvTabRecord' and method 'onViewClicked'");
        target.tvTabRecord = Utils.castView(view, R.id.tv_tab_record, "field 'tvTabRecord'", TextView.class);
        viewTabRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomerBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTabPending = null;
        target.tvTabRecord = null;
        target.sv = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;

        viewTabPending.setOnClickListener(null);
        viewTabPending = null;
        viewTabRecord.setOnClickListener(null);
        viewTabRecord = null;
    }
}
