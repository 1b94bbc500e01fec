/*
 * Connects BalanceCompleteFragment's annotated fields to views found by id under the given root,
 * and routes clicks on the calendar row and both settlement labels to its onViewClicked. unbind
 * reverses this by nulling the fields and detaching the three click listeners. It can succeed only
 * once; a second call throws.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class BalanceCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private BalanceCompleteFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a0250;

  private View view7f0a04b8;

  private View view7f0a058c;

  public BalanceCompleteFragment_ViewBinding(final BalanceCompleteFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is absent or the view
    // has another type.
    target.svSuttle = Utils.findRequiredViewAsType(source, R.id.sv_suttle, "field 'svSuttle'", SearchView.class);
    target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
    // The calendar row is looked up once and used twice: cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    view7f0a0250 = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind detaches it.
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
    view7f0a058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_settlement, "field 'tvAlreadySettlement' and method 'onViewClicked'");
    target.tvAlreadySettlement = Utils.castView(view, R.id.tv_already_settlement, "field 'tvAlreadySettlement'", TextView.class);
    view7f0a04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound as a field only and gets no click listener.
    target.vpComplete = Utils.findRequiredViewAsType(source, R.id.vp_complete, "field 'vpComplete'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BalanceCompleteFragment target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard holds even if a later step throws.
    this.target = null;

    target.svSuttle = null;
    target.ivDateSuttle = null;
    target.llCalendar = null;
    target.llSearchSuttle = null;
    target.tvDateSuttle = null;
    target.tvNoSettlement = null;
    target.tvAlreadySettlement = null;
    target.vpComplete = null;

    // Detaching the listeners releases their captured reference to the fragment.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a058c.setOnClickListener(null);
    view7f0a058c = null;
    view7f0a04b8.setOnClickListener(null);
    view7f0a04b8 = null;
  }
}
