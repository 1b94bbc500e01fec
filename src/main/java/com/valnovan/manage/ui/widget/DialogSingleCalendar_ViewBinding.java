/*
 * Connects the picker's views to its fields and routes the reset, cancel, sure and cover taps into
 * onViewClicked, giving each of those views its own listener; unbind undoes both. The constructor
 * must run after the layout has been inflated into source, because every lookup fails hard on a
 * missing id, and unbind may run only once.
 */
package com.valnovan.manage.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.calendar.SingleCalendarList;

/**
 * Links DialogSingleCalendar's fields and click handler to the views of dialog_single_calendar.
 */
public class DialogSingleCalendar_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as gone.
   */
  private DialogSingleCalendar target;

  /**
   * Kept only so unbind can detach the click listeners this class attached.
   */
  private View tvResetView;
  private View tvCancelView;
  private View tvSureView;
  private View viewCoverView;

  public DialogSingleCalendar_ViewBinding(DialogSingleCalendar target) {
    // The dialog inflates its layout into itself, so it is both the target and the view source.
    this(target, target);
  }

  public DialogSingleCalendar_ViewBinding(final DialogSingleCalendar target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not of the given type; the
    // quoted text names the field in that message.
    target.cvCalendar = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'cvCalendar'", SingleCalendarList.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved past the first, so a quick double tap on sure reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onViewClicked'");
    // viewCover is a plain View field, so the found view needs no cast.
    target.viewCover = view;
    viewCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSingleCalendar target = this.target;
    // A second unbind fails here instead of dereferencing the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCalendar = null;
    target.tvSelectDate = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.viewCover = null;

    // Removing the listeners stops later taps from calling onViewClicked on a dialog whose fields
    // are now null.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    viewCoverView.setOnClickListener(null);
    viewCoverView = null;
  }
}
