/*
 * Looks up eight required views of a MoneyDetailActivity by id and stores them in its fields;
 * unbind clears them. Nothing is click-bound here, because the activity sets its own listeners in
 * initListeners, so no view fields are kept. The lookups only succeed once the content view is
 * set, and a missing id or a wrong type throws.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and a second call uses that null to throw.
     */
    private MoneyDetailActivity target;

    @UiThread
    public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
        // The single-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
        this.target = target;

        // This lookup must run before the activity's initListeners, which calls
        // titleBar.getTvRight().
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.llDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
        target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
        target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tvMoneyIn'", TextView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // All eight fields must be set before initThings runs, because it uses tvDate,
        // iRecyclerView and the other views straight away.
        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyDetailActivity target = this.target;
        // Throws on a second call so the fields are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the view references, but the popups and adapters built by
        // the activity are not touched.
        target.titleBar = null;
        target.llDateSelect = null;
        target.tvMoneyOut = null;
        target.tvMoneyIn = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.tvDate = null;
        target.ivDateSelect = null;
    }
}
