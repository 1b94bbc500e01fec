/*
 * Finds the views of a MarketQuotationActivity by id, stores them in the activity's fields, and
 * sends clicks on three of them to the activity's onClick methods. unbind reverses all of this.
 * The constructor has to run after the activity's content view is set, because each lookup is
 * required and ButterKnife throws when an id is missing or the view has the wrong type. Each view
 * that has a click listener is kept in a field so that unbind can detach that listener again.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.baseview.BaseImageView;
import com.valnovan.manage.R;

public class MarketQuotationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null on unbind, and that null is how a second unbind
     * call is detected.
     */
    private MarketQuotationActivity target;

    /**
     * Holds the date-select icon so that unbind can remove its click listener.
     */
    private View view2131362229;
    private View view2131362412;
    private View view2131362163;

    @UiThread
    public MarketQuotationActivity_ViewBinding(MarketQuotationActivity target) {
        // Searches from the window's decor view, so this only works once the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketQuotationActivity_ViewBinding(final MarketQuotationActivity target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // A single lookup serves both the field and the click binding, and castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_date_select, "field 'ivDateSelect' and method 'onClick'");
        target.ivDateSelect = Utils.castView(view, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
        view2131362229 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding them to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along, so onClick(View) can tell the icon apart from
                // the date row, which shares the same handler.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        view2131362412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", BaseImageView.class);
        view2131362163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back image calls the no-argument onClick overload, which is a different
                // method from the one used by the two date views.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field is cleared first, so any later unbind
        // call hits the null check and throws.
        MarketQuotationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.ivDateSelect = null;
        target.llDate = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.imgLeft = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        view2131362229.setOnClickListener(null);
        view2131362229 = null;
        view2131362412.setOnClickListener(null);
        view2131362412 = null;
        view2131362163.setOnClickListener(null);
        view2131362163 = null;
    }
}
