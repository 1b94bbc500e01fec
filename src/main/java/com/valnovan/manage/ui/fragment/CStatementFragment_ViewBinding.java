/*
 * Connects a CStatementFragment to the views of its inflated layout and sends clicks on eight
 * views to its single onViewClicked handler. Those eight are the default-place row, the item row,
 * the task-order row, the goods name, the save and submit buttons, and the two scan icons. The
 * constructor looks up each view by id under the given root and casts it to the type of its
 * fragment field. For each clickable view it also adds a debouncing listener and keeps a private
 * reference. unbind() sets every fragment field to null, removes the eight listeners, and throws
 * IllegalStateException if it is called again.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;

/**
 * Each instance serves the one target passed to its constructor and can be unbound only once.
 */
public class CStatementFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here to reject a repeated call.
     */
    private CStatementFragment target;

    /**
     * Private references to the eight views that get click listeners. unbind() removes the
     * listeners through these after the fragment's own fields are already null.
     */
    private View viewLlDefaultPlace;
    private View viewLlItem;
    private View viewLlTaskOrder;
    private View viewTvGoodsName;
    private View viewTvSave;
    private View viewTvSubmit;
    private View viewIvScanRough;
    private View viewIvScanTare;

    /**
     * Every id must exist under source with a compatible class; otherwise binding stops at that
     * view with an error that names the field. Fields before the failing one remain assigned.
     */
    public CStatementFragment_ViewBinding(final CStatementFragment target, View source) {
        this.target = target;

        View view;
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
        // Found as a plain View first, because the listener and the private reference need the
        // View while the fragment field needs the cast type.
        view = Utils.findRequiredView(source, R.id.ll_default_place, "field 'llDefaultPlace' and method 'onViewClicked'");
        target.llDefaultPlace = Utils.castView(view, R.id.ll_default_place, "field 'llDefaultPlace'", LinearLayout.class);
        viewLlDefaultPlace = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap on a button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight listeners call this same handler with the clicked view, so the handler
                // must tell them apart by view id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvOrderTask = Utils.findRequiredViewAsType(source, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        // ivClose is bound to a field but gets no listener here, so clicks on it do not reach
        // onViewClicked through this class.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onViewClicked'");
        // Despite its name, llItem is cast to RelativeLayout, so the layout element with this id
        // must be a RelativeLayout or a subclass, or binding fails.
        target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
        viewLlItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_task_order, "field 'llTaskOrder' and method 'onViewClicked'");
        target.llTaskOrder = Utils.castView(view, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
        viewLlTaskOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The goods name is a TextView that is also clickable and goes to the same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onViewClicked'");
        target.tvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        viewTvGoodsName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The two lists are bound without setting an adapter or layout manager here.
        target.rvRoughWeight = Utils.findRequiredViewAsType(source, R.id.rv_rough_weight, "field 'rvRoughWeight'", RecyclerView.class);
        target.rvTare = Utils.findRequiredViewAsType(source, R.id.rv_tare, "field 'rvTare'", RecyclerView.class);
        // The EditText fields are only bound; no text watchers are attached in this class, so
        // nothing here reacts to typed input.
        target.edtLoss = Utils.findRequiredViewAsType(source, R.id.edt_loss, "field 'edtLoss'", EditText.class);
        target.tvSuttle = Utils.findRequiredViewAsType(source, R.id.tv_suttle, "field 'tvSuttle'", TextView.class);
        target.edtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_unit_price, "field 'edtUnitPrice'", EditText.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.edtServiceCharge = Utils.findRequiredViewAsType(source, R.id.edt_service_charge, "field 'edtServiceCharge'", EditText.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        // The save and submit buttons each get their own listener but call the same onViewClicked
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvTaskHint = Utils.findRequiredViewAsType(source, R.id.tv_task_hint, "field 'tvTaskHint'", TextView.class);
        // The two scan icons are the last clickable views bound; each is cast to ImageView and
        // routed to the shared handler.
        view = Utils.findRequiredView(source, R.id.iv_scan_rough, "field 'ivScanRough' and method 'onViewClicked'");
        target.ivScanRough = Utils.castView(view, R.id.iv_scan_rough, "field 'ivScanRough'", ImageView.class);
        viewIvScanRough = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_tare, "field 'ivScanTare' and method 'onViewClicked'");
        target.ivScanTare = Utils.castView(view, R.id.iv_scan_tare, "field 'ivScanTare'", ImageView.class);
        viewIvScanTare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Sets to null every fragment field that the constructor assigned, then removes all eight
     * click listeners.
     */
    @Override
    public void unbind() {
        CStatementFragment target = this.target;
        // A second call finds target already null and fails, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, which marks the binding as finished from here on.
        this.target = null;

        // Dropping these references lets the view tree be garbage-collected while the fragment
        // object may still be alive.
        target.tvEmpty = null;
        target.tvDefaultAddress = null;
        target.llDefaultPlace = null;
        target.tvOrderTask = null;
        target.rlName = null;
        target.ivClose = null;
        target.llItem = null;
        target.llTaskOrder = null;
        target.tvGoodsName = null;
        target.line = null;
        target.rvRoughWeight = null;
        target.rvTare = null;
        target.edtLoss = null;
        target.tvSuttle = null;
        target.edtUnitPrice = null;
        target.tvTotalPrice = null;
        target.edtServiceCharge = null;
        target.tvPay = null;
        target.edtFarmerName = null;
        target.edtPhone = null;
        target.tvSave = null;
        target.tvSubmit = null;
        target.llSubmit = null;
        target.refreshLayout = null;
        target.tvTaskHint = null;
        target.ivScanRough = null;
        target.ivScanTare = null;

        // Listeners are removed through the private references because llDefaultPlace and the
        // other clickable fields on the fragment were set to null above and would read as null
        // here.
        viewLlDefaultPlace.setOnClickListener(null);
        viewLlDefaultPlace = null;
        viewLlItem.setOnClickListener(null);
        viewLlItem = null;
        viewLlTaskOrder.setOnClickListener(null);
        viewLlTaskOrder = null;
        viewTvGoodsName.setOnClickListener(null);
        viewTvGoodsName = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvScanRough.setOnClickListener(null);
        viewIvScanRough = null;
        viewIvScanTare.setOnClickListener(null);
        viewIvScanTare = null;
    }
}
