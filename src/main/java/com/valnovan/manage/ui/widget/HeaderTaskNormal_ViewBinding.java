/*
 * Connects each view field of HeaderTaskNormal to its child view, in the form ButterKnife's bind
 * uses for that class, and clears those fields again. The constructor looks up every id under the
 * source view and assigns the result to the target's matching field. unbind nulls the same fields
 * and drops the target reference. Each binding object allows only one unbind, and a second call
 * throws.
 */
package com.valnovan.manage.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

/**
 * Implements Unbinder so that the code calling ButterKnife.bind can later release the view
 * references through the object it gets back.
 */
public class HeaderTaskNormal_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses its null state to detect a repeat call.
     */
    private HeaderTaskNormal target;

    /**
     * Uses the target itself as the view to search, which fits a custom view whose layout was
     * inflated into itself.
     */
    public HeaderTaskNormal_ViewBinding(HeaderTaskNormal target) {
        this(target, target);
    }

    /**
     * source is the view searched for ids, and target only receives the results, so the two may be
     * different objects.
     */
    public HeaderTaskNormal_ViewBinding(HeaderTaskNormal target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
        target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
        target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        target.tvTradingDate = Utils.findRequiredViewAsType(source, R.id.tv_trading_date, "field 'tvTradingDate'", TextView.class);
        target.ivTradingDate = Utils.findRequiredViewAsType(source, R.id.iv_trading_date, "field 'ivTradingDate'", ImageView.class);
        target.llTradingDate = Utils.findRequiredViewAsType(source, R.id.ll_trading_date, "field 'llTradingDate'", LinearLayout.class);
        target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
        // Divider fields are typed View, so findRequiredView only checks that the view exists and
        // does no cast.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.llContent2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'llContent2'", LinearLayout.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
        target.llContent3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'llContent3'", LinearLayout.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
        target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
        target.llContent4 = Utils.findRequiredViewAsType(source, R.id.ll_content4, "field 'llContent4'", LinearLayout.class);
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
        target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
        target.llContent5 = Utils.findRequiredViewAsType(source, R.id.ll_content5, "field 'llContent5'", LinearLayout.class);
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        target.tvTitle6 = Utils.findRequiredViewAsType(source, R.id.tv_title6, "field 'tvTitle6'", TextView.class);
        target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tvContent6'", TextView.class);
        target.llContent6 = Utils.findRequiredViewAsType(source, R.id.ll_content6, "field 'llContent6'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.ivTitle5 = Utils.findRequiredViewAsType(source, R.id.iv_title5, "field 'ivTitle5'", ImageView.class);
        target.ivTitle6 = Utils.findRequiredViewAsType(source, R.id.iv_title6, "field 'ivTitle6'", ImageView.class);
        target.tvInputFee = Utils.findRequiredViewAsType(source, R.id.tv_input_fee, "field 'tvInputFee'", TextView.class);
        target.tvBuyOrder = Utils.findRequiredViewAsType(source, R.id.tv_buy_order, "field 'tvBuyOrder'", TextView.class);
        target.llInputFee = Utils.findRequiredViewAsType(source, R.id.ll_input_fee, "field 'llInputFee'", LinearLayout.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.tvCustomerFee = Utils.findRequiredViewAsType(source, R.id.tv_customer_fee, "field 'tvCustomerFee'", TextView.class);
        target.tvFarmerFee = Utils.findRequiredViewAsType(source, R.id.tv_farmer_fee, "field 'tvFarmerFee'", TextView.class);
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
        target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the reference to a local first so the field can be cleared before the per-field
        // nulling below, which marks this binding as released.
        HeaderTaskNormal target = this.target;
        // Guards against a double unbind: the first call leaves target null, so any later call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the view references, and any later use of these fields
        // in HeaderTaskNormal throws NullPointerException.
        target.tvTaskTitle = null;
        target.ivDateSuttle = null;
        target.llCalendar = null;
        target.tvTradingDate = null;
        target.ivTradingDate = null;
        target.llTradingDate = null;
        target.llTopRight = null;
        target.llTop = null;
        target.tvTitle1 = null;
        target.tvContent1 = null;
        target.llContent1 = null;
        target.line1 = null;
        target.tvTitle2 = null;
        target.tvContent2 = null;
        target.llContent2 = null;
        target.line2 = null;
        target.tvTitle3 = null;
        target.tvContent3 = null;
        target.llContent3 = null;
        target.tvTitle4 = null;
        target.tvContent4 = null;
        target.llContent4 = null;
        target.line3 = null;
        target.tvTitle5 = null;
        target.tvContent5 = null;
        target.llContent5 = null;
        target.line4 = null;
        target.tvTitle6 = null;
        target.tvContent6 = null;
        target.llContent6 = null;
        target.tvName = null;
        target.llUserInfo = null;
        target.ivTitle5 = null;
        target.ivTitle6 = null;
        target.tvInputFee = null;
        target.tvBuyOrder = null;
        target.llInputFee = null;
        target.line = null;
        target.viewPoint = null;
        target.llMenu = null;
        target.ivCall = null;
        target.tvCustomerFee = null;
        target.tvFarmerFee = null;
        target.llServiceFee = null;
        target.ivTitle1 = null;
    }
}
