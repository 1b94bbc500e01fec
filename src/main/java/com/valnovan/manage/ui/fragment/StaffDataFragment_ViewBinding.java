/*
 * Binds each of the fragment's view fields to the view with the matching id in the inflated
 * layout, and clears them again on unbind. The constructor looks up every view in source and casts
 * it where the field has a narrower type. If a view is missing, it fails with a message that names
 * the field. unbind works once: it drops the target and nulls every bound field, and a second call
 * throws IllegalStateException.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;

public class StaffDataFragment_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and the first unbind. A null here is how a repeated unbind is
     * detected.
     */
    private StaffDataFragment target;

    public StaffDataFragment_ViewBinding(StaffDataFragment target, View source) {
        this.target = target;

        target.headerView = Utils.findRequiredViewAsType(source, R.id.htn, "field 'headerView'", HeaderTaskNormal.class);
        // The line field is a plain View, so it needs no cast.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvDrawerTip = Utils.findRequiredViewAsType(source, R.id.tv_drawer_tip, "field 'tvDrawerTip'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
        target.llMenuTitle = Utils.findRequiredViewAsType(source, R.id.ll_menu_title, "field 'llMenuTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StaffDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so that any later unbind call hits the check
        // above.
        this.target = null;

        target.headerView = null;
        target.line = null;
        target.rvMarket = null;
        target.refreshLayout = null;
        target.tvDrawerTip = null;
        target.empty = null;
        target.llMenuTitle = null;
    }
}
