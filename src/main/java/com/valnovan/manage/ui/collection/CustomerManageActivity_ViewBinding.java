/*
 * Binds the customer-management screen's views into a CustomerManageActivity's fields and routes
 * clicks on the add-customer view to its onViewClicked. The constructor finds each view by id
 * under the source root. unbind nulls those fields, detaches the listener and may run only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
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

public class CustomerManageActivity_ViewBinding implements Unbinder {
    private CustomerManageActivity target;

    /**
     * Kept so that unbind can still detach the listener after the activity's tvAddCustomer field
     * has been nulled.
     */
    private View viewAddCustomer;

    public CustomerManageActivity_ViewBinding(CustomerManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerManageActivity_ViewBinding(final CustomerManageActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // Looked up untyped once, so the same view both fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer' and method 'onViewClicked'");
        target.tvAddCustomer = Utils.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'", TextView.class);
        viewAddCustomer = view;
        // The debouncing listener drops a second tap that arrives before the first tap's reset has
        // run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerManageActivity target = this.target;
        // target is nulled just below, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.sv = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.tvAddCustomer = null;
        target.llBottom = null;

        viewAddCustomer.setOnClickListener(null);
        viewAddCustomer = null;
    }
}
