/*
 * Connects FarmerManageActivity's annotated fields to views in a source view, which defaults to
 * the activity's decor view. Clicks on the add button are forwarded to onViewClicked. unbind may
 * be called once; it nulls each bound field and removes that single listener, so the view stops
 * holding the activity.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class FarmerManageActivity_ViewBinding implements Unbinder {
    private FarmerManageActivity target;

    /**
     * The only clickable view, kept so unbind can clear its listener.
     */
    private View view7f0a04a7;

    public FarmerManageActivity_ViewBinding(FarmerManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FarmerManageActivity_ViewBinding(final FarmerManageActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // Fetched as a plain View so it can be cast into the field and also host the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_add_farmer, "field 'tvAddFarmer' and method 'onViewClicked'");
        target.tvAddFarmer = Utils.castView(view, R.id.tv_add_farmer, "field 'tvAddFarmer'", TextView.class);
        view7f0a04a7 = view;
        // The debouncing listener ignores a second tap that arrives before the previous click is
        // released, so a quick double tap registers one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FarmerManageActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.sv = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.tvAddFarmer = null;
        target.llBottom = null;
        target.llRoot = null;

        view7f0a04a7.setOnClickListener(null);
        view7f0a04a7 = null;
    }
}
