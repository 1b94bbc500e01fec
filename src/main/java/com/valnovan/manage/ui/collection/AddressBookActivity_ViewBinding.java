/*
 * Connects AddressBookActivity's annotated fields to views under the source view and sends clicks
 * on tv_add_address, through a debouncing listener, to onViewClicked. Only that one view is kept
 * so unbind can detach its listener. unbind nulls every bound field and the target, and a second
 * call throws IllegalStateException.
 */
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

public class AddressBookActivity_ViewBinding implements Unbinder {
    private AddressBookActivity target;

    /**
     * Holds the tv_add_address view, the only one with a listener, so unbind can remove it.
     */
    private View view7f0a04a3;

    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        this.target = target;

        View view;
        target.osSearch = Utils.findRequiredViewAsType(source, R.id.os_search, "field 'osSearch'", SearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The view is found and cast separately because it is needed both for the field and for
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        view7f0a04a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddressBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind hits the guard above.
        this.target = null;

        target.osSearch = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.titleBar = null;
        target.tvAddAddress = null;

        // Detaching the listener releases its reference to the activity.
        view7f0a04a3.setOnClickListener(null);
        view7f0a04a3 = null;
    }
}
