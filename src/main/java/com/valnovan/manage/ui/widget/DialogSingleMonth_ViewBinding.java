/*
 * Connects DialogSingleMonth's annotated fields and click handler to its inflated views. The
 * constructor looks up each id in the source view, casts it where a concrete type is needed and
 * stores it on the target. The five clickable views also get a debouncing listener that forwards
 * the clicked view to onViewClicked. unbind() clears the target's fields, detaches those listeners
 * and nulls its own references; a second call throws.
 */
package com.valnovan.manage.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class DialogSingleMonth_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind so that a repeated unbind can be detected.
   */
  private DialogSingleMonth target;

  /**
   * Kept separately so unbind can still remove the listeners after the target's fields are
   * cleared.
   */
  private View ivPreviousYearView;
  private View ivNextYearView;
  private View tvResetView;
  private View tvCancelView;
  private View tvSureView;

  /**
   * Uses the target itself as the view hierarchy to search.
   */
  public DialogSingleMonth_ViewBinding(DialogSingleMonth target) {
    this(target, target);
  }

  public DialogSingleMonth_ViewBinding(final DialogSingleMonth target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The text names the field and method for that
    // error's message.
    view = Utils.findRequiredView(source, R.id.iv_previous_year, "field 'ivPreviousYear' and method 'onViewClicked'");
    target.ivPreviousYear = Utils.castView(view, R.id.iv_previous_year, "field 'ivPreviousYear'", ImageView.class);
    ivPreviousYearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then hands the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDate gets no listener, so the typed lookup is enough and the view is not kept.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_year, "field 'ivNextYear' and method 'onViewClicked'");
    target.ivNextYear = Utils.castView(view, R.id.iv_next_year, "field 'ivNextYear'", ImageView.class);
    ivNextYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewCover is typed as a plain View, so no cast is needed.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
  }

  @Override
  public void unbind() {
    DialogSingleMonth target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreviousYear = null;
    target.tvDate = null;
    target.ivNextYear = null;
    target.rvMonth = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.viewCover = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    ivPreviousYearView.setOnClickListener(null);
    ivPreviousYearView = null;
    ivNextYearView.setOnClickListener(null);
    ivNextYearView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
