/*
 * Connects StatementDetailActivity's view fields to the views in its layout and releases them
 * again. The constructor looks up each id under the source view and assigns the result to the
 * matching package-private field on the activity. unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. Every lookup is required, so a missing id or a wrong view type fails at bind
 * time. Adding a @BindView field to the activity needs both a lookup line and a clearing line
 * here.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class StatementDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. Null afterwards marks the binding as cleared.
     */
    private StatementDetailActivity target;

    @UiThread
    public StatementDetailActivity_ViewBinding(StatementDetailActivity target) {
        // The decor view is the top of the window's view tree, so every id in the activity's
        // layout can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatementDetailActivity_ViewBinding(StatementDetailActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error thrown when the id is missing or the
        // view has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.ivOrderSelect = Utils.findRequiredViewAsType(source, R.id.iv_order_select, "field 'ivOrderSelect'", ImageView.class);
        target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvRoughWeight = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight, "field 'tvRoughWeight'", TextView.class);
        target.tvTare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tvTare'", TextView.class);
        target.llWeightSingle = Utils.findRequiredViewAsType(source, R.id.ll_weight_single, "field 'llWeightSingle'", LinearLayout.class);
        target.tvRoughWeightMulti = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight_multi, "field 'tvRoughWeightMulti'", TextView.class);
        target.tvTareMulti = Utils.findRequiredViewAsType(source, R.id.tv_tare_multi, "field 'tvTareMulti'", TextView.class);
        target.llWeightMulti = Utils.findRequiredViewAsType(source, R.id.ll_weight_multi, "field 'llWeightMulti'", LinearLayout.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'tvClearingForm'", TextView.class);
        target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a second
        // unbind fails at once with IllegalStateException.
        StatementDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each reference stops the activity from holding views after it has been unbound.
        target.titleBar = null;
        target.tvOrderTitle = null;
        target.ivPhone = null;
        target.llTitle = null;
        target.tvPay = null;
        target.ivOrderSelect = null;
        target.llSeeMore = null;
        target.tvGoodsName = null;
        target.tvPersonName = null;
        target.tvRoughWeight = null;
        target.tvTare = null;
        target.llWeightSingle = null;
        target.tvRoughWeightMulti = null;
        target.tvTareMulti = null;
        target.llWeightMulti = null;
        target.tvGoodsWeight = null;
        target.tvLoss = null;
        target.tvUnitPrice = null;
        target.tvTotalPrice = null;
        target.tvServiceCharge = null;
        target.tvPlace = null;
        target.tvClearingForm = null;
        target.tvDealTime = null;
        target.llDetail = null;
        target.refreshLayout = null;
    }
}
