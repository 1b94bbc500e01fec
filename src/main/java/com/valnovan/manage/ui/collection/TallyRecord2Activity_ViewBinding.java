/*
 * Connects TallyRecord2Activity's title bar, recycler view and refresh layout to the views in its
 * layout. unbind clears those three fields again. Each lookup is required and fails if the id is
 * missing or the view has another type. unbind may be called only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class TallyRecord2Activity_ViewBinding implements Unbinder {
    private TallyRecord2Activity target;

    @UiThread
    public TallyRecord2Activity_ViewBinding(TallyRecord2Activity target) {
        // The decor view is used as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TallyRecord2Activity_ViewBinding(TallyRecord2Activity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TallyRecord2Activity target = this.target;
        // A second call finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
    }
}
