/*
 * Connects DialogCalendar's fields and click handler to the views of its inflated layout. The
 * constructor looks up each required view by id in the source tree, casts it to the field's type
 * and stores it on the target. Four of those views also get a debouncing click listener that
 * forwards the tapped view to onViewClicked, and the binding keeps its own reference to each of
 * them. unbind later uses those references to detach the listeners and clear every bound field,
 * and it can run only once.
 */
package com.valnovan.manage.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.calendar.CalendarList;

/**
 * Links DialogCalendar's fields and click handler to the views of dialog_calendar.
 */
public class DialogCalendar_ViewBinding implements Unbinder {
  private DialogCalendar target;

  private View tvResetView;
  private View tvCancelView;
  private View tvSureView;
  private View viewCoverView;

  /**
   * The one-argument form searches the dialog itself, which works because DialogCalendar inflates
   * dialog_calendar into itself.
   */
  public DialogCalendar_ViewBinding(DialogCalendar target) {
    this(target, target);
  }

  public DialogCalendar_ViewBinding(final DialogCalendar target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.cvCalendar = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'cvCalendar'", CalendarList.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // A debounced click is dropped while a previous one is still being handled, so a quick double
    // tap cannot confirm or reset twice.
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
    // viewCover is declared as a plain View, so no cast is needed.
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
    DialogCalendar target = this.target;
    // A second call throws because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCalendar = null;
    target.tvRange = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.viewCover = null;

    // Removing the listeners drops their hold on the dialog, which each anonymous listener reaches
    // through target.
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
