/*
 * Connects FarmerDetailActivity's annotated fields to views found in a source view, which defaults
 * to the window's decor view. Clicks on the three tab rows are routed to the activity's onClick,
 * which tells them apart by view id. The clickable rows are also kept here so unbind can detach
 * their listeners. unbind clears every field it set and can run only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class FarmerDetailActivity_ViewBinding implements Unbinder {
    private FarmerDetailActivity target;

    /**
     * These clickable tab rows are held only so unbind can remove their listeners.
     */
    private View view7f0a03a0;
    private View view7f0a039e;
    private View view7f0a039f;

    public FarmerDetailActivity_ViewBinding(FarmerDetailActivity target) {
        // Lookups search the whole window, so the activity's content view must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public FarmerDetailActivity_ViewBinding(final FarmerDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has the wrong type, instead of leaving the field null.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvCustomerTally = Utils.findRequiredViewAsType(source, R.id.tv_customer_tally, "field 'tvCustomerTally'", TextView.class);
        target.viewCustomerTally = Utils.findRequiredView(source, R.id.view_customer_tally, "field 'viewCustomerTally'");
        // Fetched as a plain View first, so the same reference can be cast into the field and also
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.rl_customer_tally, "field 'rlCustomerTally' and method 'onClick'");
        target.rlCustomerTally = Utils.castView(view, R.id.rl_customer_tally, "field 'rlCustomerTally'", RelativeLayout.class);
        view7f0a03a0 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one is
        // released on the next main-thread pass, so a fast double tap switches tabs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCustomerData = Utils.findRequiredViewAsType(source, R.id.tv_customer_data, "field 'tvCustomerData'", TextView.class);
        target.viewCustomerData = Utils.findRequiredView(source, R.id.view_customer_data, "field 'viewCustomerData'");
        view = Utils.findRequiredView(source, R.id.rl_customer_data, "field 'rlCustomerData' and method 'onClick'");
        target.rlCustomerData = Utils.castView(view, R.id.rl_customer_data, "field 'rlCustomerData'", RelativeLayout.class);
        view7f0a039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
        target.viewCustomerInfo = Utils.findRequiredView(source, R.id.view_customer_info, "field 'viewCustomerInfo'");
        view = Utils.findRequiredView(source, R.id.rl_customer_info, "field 'rlCustomerInfo' and method 'onClick'");
        target.rlCustomerInfo = Utils.castView(view, R.id.rl_customer_info, "field 'rlCustomerInfo'", RelativeLayout.class);
        view7f0a039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FarmerDetailActivity target = this.target;
        // A second call throws, since target is nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding stops referencing the activity.
        this.target = null;

        target.titleBar = null;
        target.tvCustomerTally = null;
        target.viewCustomerTally = null;
        target.rlCustomerTally = null;
        target.tvCustomerData = null;
        target.viewCustomerData = null;
        target.rlCustomerData = null;
        target.tvCustomerInfo = null;
        target.viewCustomerInfo = null;
        target.rlCustomerInfo = null;
        target.llMenu = null;
        target.flContainer = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        view7f0a03a0.setOnClickListener(null);
        view7f0a03a0 = null;
        view7f0a039e.setOnClickListener(null);
        view7f0a039e = null;
        view7f0a039f.setOnClickListener(null);
        view7f0a039f = null;
    }
}
