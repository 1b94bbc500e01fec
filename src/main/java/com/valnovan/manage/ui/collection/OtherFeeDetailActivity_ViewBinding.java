/*
 * Binds OtherFeeDetailActivity's annotated fields to views found under a root view and wires the
 * two date rows to its onViewClicked handler. The constructor resolves each id and casts it to the
 * field's type. It also keeps the two clickable views so unbind can detach their listeners.
 * Calling unbind nulls every bound field and drops the target; a second call throws.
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

public class OtherFeeDetailActivity_ViewBinding implements Unbinder {
    private OtherFeeDetailActivity target;

    private View llCalendarClickView;
    private View llDateClickView;

    public OtherFeeDetailActivity_ViewBinding(OtherFeeDetailActivity activity) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    public OtherFeeDetailActivity_ViewBinding(final OtherFeeDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type, naming the field
        // in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
        target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        // Kept only so unbind can remove the click listener from this view.
        llCalendarClickView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTradingDate = Utils.findRequiredViewAsType(source, R.id.tv_trading_date, "field 'tvTradingDate'", TextView.class);
        target.ivTradingDate = Utils.findRequiredViewAsType(source, R.id.iv_trading_date, "field 'ivTradingDate'", ImageView.class);
        // ll_date gets the same handler as ll_calendar, so both rows reach the same onViewClicked
        // switch.
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        llDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llTradingDate = Utils.findRequiredViewAsType(source, R.id.ll_trading_date, "field 'llTradingDate'", LinearLayout.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OtherFeeDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.llCalendar = null;
        target.tvTradingDate = null;
        target.ivTradingDate = null;
        target.llDate = null;
        target.llTradingDate = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners stops these views from keeping references to the activity after
        // unbind.
        llCalendarClickView.setOnClickListener(null);
        llCalendarClickView = null;
        llDateClickView.setOnClickListener(null);
        llDateClickView = null;
    }
}
