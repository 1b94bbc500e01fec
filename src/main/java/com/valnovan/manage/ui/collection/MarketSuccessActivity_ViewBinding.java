/*
 * Binds five views of a MarketSuccessActivity to its fields and routes clicks on the go-home text
 * to the activity's onClick(). unbind clears the fields and the listener. Every lookup is
 * required, so the layout must contain all five ids once the content view is set.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MarketSuccessActivity_ViewBinding implements Unbinder {
    private MarketSuccessActivity target;

    /**
     * Holds the go-home view so that unbind can detach its click listener.
     */
    private View view2131363152;

    @UiThread
    public MarketSuccessActivity_ViewBinding(MarketSuccessActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketSuccessActivity_ViewBinding(final MarketSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // One lookup both fills tvGoHome and becomes the click source.
        view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onClick'");
        target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
        view2131363152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored because the activity's handler takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketSuccessActivity target = this.target;
        // Throws on a second call, because this.target is nulled right after the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivStatus = null;
        target.tvTips = null;
        target.tvDesc = null;
        target.tvGoHome = null;

        // Detaching the listener stops the anonymous class from keeping the activity alive.
        view2131363152.setOnClickListener(null);
        view2131363152 = null;
    }
}
