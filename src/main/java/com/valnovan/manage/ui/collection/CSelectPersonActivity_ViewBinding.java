/*
 * Looks up each view of CSelectPersonActivity's layout by id and stores it in the matching
 * activity field, and sends clicks on the confirm button to the activity's onViewClicked; unbind
 * nulls the fields again and detaches that listener. Required lookups throw when an id is absent
 * or has another view type, so the layout must define each of these ids. The confirm button is the
 * only clickable view here, so it is the only view this binder keeps for itself.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class CSelectPersonActivity_ViewBinding implements Unbinder {
    private CSelectPersonActivity target;

    private View tvSure;

    @UiThread
    public CSelectPersonActivity_ViewBinding(CSelectPersonActivity target) {
        // Searches from the decor view, which requires the activity's content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CSelectPersonActivity_ViewBinding(final CSelectPersonActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // The plain View is kept for the listener and for unbind, and a cast copy is assigned to
        // the activity's tvSure field.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSure = view;
        // The debouncing listener ignores a rapid repeat click, so one quick double tap sends only
        // one confirm to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddCollection = Utils.findRequiredViewAsType(source, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CSelectPersonActivity target = this.target;
        // Calling unbind twice throws here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.sv = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.tvSure = null;
        target.llAddCollection = null;
        target.tvTips = null;

        // Detached through the locally held view, because the activity's tvSure field was nulled
        // above.
        tvSure.setOnClickListener(null);
        tvSure = null;
    }
}
