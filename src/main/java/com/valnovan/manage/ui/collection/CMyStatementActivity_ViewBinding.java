/*
 * Looks up each view of CMyStatementActivity's layout by id and stores it in the matching activity
 * field, and wires clicks on the calendar row and the two tabs to the activity's onViewClicked.
 * Required lookups throw when an id is missing or has the wrong view type, so the layout must
 * contain every id used here. The three clickable views are also kept in fields of this binder, so
 * unbind can still detach their listeners after it has nulled the activity's own fields.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class CMyStatementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the binding as already cleared.
     */
    private CMyStatementActivity target;

    private View llCalendar;
    private View tvNoSettlement;
    private View tvAlreadySettlement;

    @UiThread
    public CMyStatementActivity_ViewBinding(CMyStatementActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CMyStatementActivity_ViewBinding(final CMyStatementActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.vpStatement = Utils.findRequiredViewAsType(source, R.id.vp_statement, "field 'vpStatement'", ViewPager.class);
        target.svSuttle = Utils.findRequiredViewAsType(source, R.id.sv_suttle, "field 'svSuttle'", SearchView.class);
        target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
        // The plain View is kept for the listener and for unbind, and a cast copy goes to the
        // activity field; the description text names both the field and the method for the
        // lookup's error message.
        view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
        target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        llCalendar = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click and passes the clicked
        // view on, so the id switch in onViewClicked picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearchSuttle = Utils.findRequiredViewAsType(source, R.id.ll_search_suttle, "field 'llSearchSuttle'", LinearLayout.class);
        target.tvDateSuttle = Utils.findRequiredViewAsType(source, R.id.tv_date_suttle, "field 'tvDateSuttle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no_settlement, "field 'tvNoSettlement' and method 'onViewClicked'");
        target.tvNoSettlement = Utils.castView(view, R.id.tv_no_settlement, "field 'tvNoSettlement'", TextView.class);
        tvNoSettlement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_already_settlement, "field 'tvAlreadySettlement' and method 'onViewClicked'");
        target.tvAlreadySettlement = Utils.castView(view, R.id.tv_already_settlement, "field 'tvAlreadySettlement'", TextView.class);
        tvAlreadySettlement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CMyStatementActivity target = this.target;
        // A second call to unbind fails here instead of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later call sees null and
        // throws.
        this.target = null;

        target.titleBar = null;
        target.vpStatement = null;
        target.svSuttle = null;
        target.ivDateSuttle = null;
        target.llCalendar = null;
        target.llSearchSuttle = null;
        target.tvDateSuttle = null;
        target.tvNoSettlement = null;
        target.tvAlreadySettlement = null;

        // The listeners are detached through the views held locally, because the activity's fields
        // were set to null just above.
        llCalendar.setOnClickListener(null);
        llCalendar = null;
        tvNoSettlement.setOnClickListener(null);
        tvNoSettlement = null;
        tvAlreadySettlement.setOnClickListener(null);
        tvAlreadySettlement = null;
    }
}
