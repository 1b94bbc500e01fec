/*
 * Connects SelectDateActivity's bound fields and click handler to the inflated layout, and undoes
 * this on unbind. The constructor looks up each id under the source view and stores the views in
 * the target's fields. Clicks on the start label, the end label and the confirm button go to
 * onViewClicked through a debouncing listener. Unbind clears these fields and listeners and may
 * run only once.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class SelectDateActivity_ViewBinding implements Unbinder {
  private SelectDateActivity target;

  private View tvStartDateView;
  private View tvEndDateView;
  private View tvSureView;

  public SelectDateActivity_ViewBinding(SelectDateActivity target) {
    // This form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateActivity_ViewBinding(final SelectDateActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is only assigned a field; it gets no click listener. A missing id makes the
    // lookup throw, with the message naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    // A separate reference to the view is kept, so unbind can still remove the listener after the
    // target's field is nulled.
    tvStartDateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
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
  }

  @Override
  public void unbind() {
    SelectDateActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSure = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
