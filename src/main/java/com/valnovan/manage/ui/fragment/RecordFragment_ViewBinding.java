/*
 * Connects RecordFragment's annotated fields to views in the inflated layout and routes clicks on
 * its four clickable views to RecordFragment.onClick. The constructor fills each field and
 * attaches click listeners. unbind clears those fields and detaches the listeners, and it may be
 * called only once. RecordFragment.onClick tells the sources apart by view id.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class RecordFragment_ViewBinding implements Unbinder {
    private RecordFragment target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners after the
     * target's own fields are cleared.
     */
    private View viewLlCondition;
    private View viewLlCategory;
    private View viewTvCustomerRecord;
    private View viewTvFarmerRecord;

    public RecordFragment_ViewBinding(final RecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivConditionSelect = Utils.findRequiredViewAsType(source, R.id.iv_condition_select, "field 'ivConditionSelect'", ImageView.class);
        // The view is looked up once as a plain View and then cast, so the same reference fills
        // the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onClick'");
        target.llCondition = Utils.castView(view, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        viewLlCondition = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap opens a popup or switches a tab only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        viewLlCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_record, "field 'tvCustomerRecord' and method 'onClick'");
        target.tvCustomerRecord = Utils.castView(view, R.id.tv_customer_record, "field 'tvCustomerRecord'", TextView.class);
        viewTvCustomerRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_farmer_record, "field 'tvFarmerRecord' and method 'onClick'");
        target.tvFarmerRecord = Utils.castView(view, R.id.tv_farmer_record, "field 'tvFarmerRecord'", TextView.class);
        viewTvFarmerRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llChangeBar = Utils.findRequiredViewAsType(source, R.id.ll_change_bar, "field 'llChangeBar'", LinearLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RecordFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its view hierarchy is
        // gone.
        target.titleBar = null;
        target.tvCondition = null;
        target.ivConditionSelect = null;
        target.llCondition = null;
        target.tvCategory = null;
        target.ivCategorySelect = null;
        target.llCategory = null;
        target.tvCustomerRecord = null;
        target.tvFarmerRecord = null;
        target.llChangeBar = null;
        target.flContainer = null;

        // The anonymous listeners capture target, so removing them lets the views no longer hold a
        // reference to the fragment.
        viewLlCondition.setOnClickListener(null);
        viewLlCondition = null;
        viewLlCategory.setOnClickListener(null);
        viewLlCategory = null;
        viewTvCustomerRecord.setOnClickListener(null);
        viewTvCustomerRecord = null;
        viewTvFarmerRecord.setOnClickListener(null);
        viewTvFarmerRecord = null;
    }
}
