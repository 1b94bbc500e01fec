/*
 * Wires MultiDayScaleActivity's @BindView fields to the views of its layout and routes clicks on
 * ll_expand and tv_go_scale to its onClick. The constructor looks up every id under the given
 * root, the window decor view by default, and fails when a required view is missing or has the
 * wrong type. unbind reverses this by clearing every bound field and removing both click
 * listeners; it can succeed only once, since it clears the stored target and a second call throws.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.EmptyView;

public class MultiDayScaleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private MultiDayScaleActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners it set.
     */
    private View view7f0a027f;
    private View view7f0a0551;

    public MultiDayScaleActivity_ViewBinding(MultiDayScaleActivity target) {
        // Using the decor view as the root lets the lookups reach every view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MultiDayScaleActivity_ViewBinding(final MultiDayScaleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvAlreadyWeight = Utils.findRequiredViewAsType(source, R.id.tv_already_weight, "field 'tvAlreadyWeight'", TextView.class);
        target.llAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.ll_already_buy, "field 'llAlreadyBuy'", LinearLayout.class);
        target.tvAlreadyScaleWeight = Utils.findRequiredViewAsType(source, R.id.tv_already_scale_weight, "field 'tvAlreadyScaleWeight'", TextView.class);
        target.rvAlreadyScale = Utils.findRequiredViewAsType(source, R.id.rv_already_scale, "field 'rvAlreadyScale'", RecyclerView.class);
        target.llAlreadyScale = Utils.findRequiredViewAsType(source, R.id.ll_already_scale, "field 'llAlreadyScale'", LinearLayout.class);
        target.tvNotScaleWeight = Utils.findRequiredViewAsType(source, R.id.tv_not_scale_weight, "field 'tvNotScaleWeight'", TextView.class);
        target.rvNotScale = Utils.findRequiredViewAsType(source, R.id.rv_not_scale, "field 'rvNotScale'", RecyclerView.class);
        target.llNotScale = Utils.findRequiredViewAsType(source, R.id.ll_not_scale, "field 'llNotScale'", LinearLayout.class);
        target.llScalePerson = Utils.findRequiredViewAsType(source, R.id.ll_scale_person, "field 'llScalePerson'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDayWeight = Utils.findRequiredViewAsType(source, R.id.tv_day_weight, "field 'tvDayWeight'", TextView.class);
        target.rvDayScale = Utils.findRequiredViewAsType(source, R.id.rv_day_scale, "field 'rvDayScale'", RecyclerView.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        // This one view is both stored in llExpand and given a click listener, so it is fetched
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
        target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
        view7f0a027f = view;
        // ButterKnife's debouncing listener drops a repeated click that arrives before the
        // previous one is handled, then forwards to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvMultiScale = Utils.findRequiredViewAsType(source, R.id.rv_multi_scale, "field 'rvMultiScale'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // Same pattern as ll_expand: the view becomes tvGoScale and also forwards its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_go_scale, "field 'tvGoScale' and method 'onClick'");
        target.tvGoScale = Utils.castView(view, R.id.tv_go_scale, "field 'tvGoScale'", TextView.class);
        view7f0a0551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.llDayScale = Utils.findRequiredViewAsType(source, R.id.ll_day_scale, "field 'llDayScale'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the target usable for clearing fields after the field itself is
        // nulled.
        MultiDayScaleActivity target = this.target;
        // A second call lands here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvAlreadyWeight = null;
        target.llAlreadyBuy = null;
        target.tvAlreadyScaleWeight = null;
        target.rvAlreadyScale = null;
        target.llAlreadyScale = null;
        target.tvNotScaleWeight = null;
        target.rvNotScale = null;
        target.llNotScale = null;
        target.llScalePerson = null;
        target.tvDate = null;
        target.tvDayWeight = null;
        target.rvDayScale = null;
        target.tvExpand = null;
        target.ivExpand = null;
        target.llExpand = null;
        target.rvMultiScale = null;
        target.refreshLayout = null;
        target.tvGoScale = null;
        target.llBottom = null;
        target.emptyView = null;
        target.llDayScale = null;
        target.llContent = null;

        // The anonymous listeners hold a reference to the activity, so removing them keeps the
        // views from keeping it reachable.
        view7f0a027f.setOnClickListener(null);
        view7f0a027f = null;
        view7f0a0551.setOnClickListener(null);
        view7f0a0551 = null;
    }
}
