/*
 * Attaches DealFragment to its layout through ButterKnife. The constructor finds each required
 * view by id in source, casts it to the field's declared type and assigns it on the fragment. It
 * also routes clicks on the recycle-bin, statement and entry-order containers to the fragment's
 * onClick. unbind undoes all of this exactly once: it clears every bound field on the fragment and
 * removes the three click listeners, so the fragment stops holding views after its layout is
 * discarded.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class DealFragment_ViewBinding implements Unbinder {
  private DealFragment target;

  /**
   * The three clickable containers are also kept here so unbind can remove their listeners; views
   * that only fill a field need no such reference.
   */
  private View llRecycleBinView;

  private View rlStatementView;

  private View rlEntryOrderView;

  public DealFragment_ViewBinding(final DealFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the quoted text to name the
    // field and method, so a layout missing any of these ids fails at bind time instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.ll_recycle_bin, "field 'llRecycleBin' and method 'onClick'");
    target.llRecycleBin = Utils.castView(view, R.id.ll_recycle_bin, "field 'llRecycleBin'", LinearLayout.class);
    llRecycleBinView = view;
    // DebouncingOnClickListener filters rapid repeat taps; each of the three containers passes the
    // clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    target.lineStatement = Utils.findRequiredView(source, R.id.line_statement, "field 'lineStatement'");
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onClick'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    rlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEntryOrder = Utils.findRequiredViewAsType(source, R.id.tv_entry_order, "field 'tvEntryOrder'", TextView.class);
    target.lineEntryOrder = Utils.findRequiredView(source, R.id.line_entry_order, "field 'lineEntryOrder'");
    target.tvEntryOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_entry_order_count, "field 'tvEntryOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_entry_order, "field 'rlEntryOrder' and method 'onClick'");
    target.rlEntryOrder = Utils.castView(view, R.id.rl_entry_order, "field 'rlEntryOrder'", LinearLayout.class);
    rlEntryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DealFragment target = this.target;
    // Clearing target first makes a second call throw here, before it would reach listener views
    // that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBin = null;
    target.tvStatement = null;
    target.lineStatement = null;
    target.rlStatement = null;
    target.tvEntryOrder = null;
    target.lineEntryOrder = null;
    target.tvEntryOrderCount = null;
    target.rlEntryOrder = null;
    target.flContainer = null;

    llRecycleBinView.setOnClickListener(null);
    llRecycleBinView = null;
    rlStatementView.setOnClickListener(null);
    rlStatementView = null;
    rlEntryOrderView.setOnClickListener(null);
    rlEntryOrderView = null;
  }
}
