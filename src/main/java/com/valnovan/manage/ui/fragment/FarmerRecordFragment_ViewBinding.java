/*
 * Connects the fragment's RecyclerView and refresh layout fields to views in the inflated layout,
 * and clears them again on unbind.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;

public class FarmerRecordFragment_ViewBinding implements Unbinder {
    private FarmerRecordFragment target;

    public FarmerRecordFragment_ViewBinding(FarmerRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FarmerRecordFragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iRecyclerView = null;
        target.refreshLayout = null;
    }
}
