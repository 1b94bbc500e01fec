/*
 * Connects SingleDayScaleActivity's annotated view fields to the views in its layout and detaches
 * them again. The constructor looks up each id under a root view, casts the view to the field's
 * type and stores it on the target. It also wires the go-scale button to the activity's onClick.
 * unbind must be called exactly once, after which the target's view fields are null and the button
 * has no listener.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class SingleDayScaleActivity_ViewBinding implements Unbinder {
  private SingleDayScaleActivity target;

  /**
   * Keeps the go-scale button so unbind can remove the listener that was set on it.
   */
  private View view7f0a0551;

  @UiThread
  public SingleDayScaleActivity_ViewBinding(SingleDayScaleActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleDayScaleActivity_ViewBinding(final SingleDayScaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or its view has another type. The quoted
    // text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAlreadyWeight = Utils.findRequiredViewAsType(source, R.id.tv_already_weight, "field 'tvAlreadyWeight'", TextView.class);
    target.llAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.ll_already_buy, "field 'llAlreadyBuy'", LinearLayout.class);
    target.tvAlreadyScaleWeight = Utils.findRequiredViewAsType(source, R.id.tv_already_scale_weight, "field 'tvAlreadyScaleWeight'", TextView.class);
    target.rvAlreadyScale = Utils.findRequiredViewAsType(source, R.id.rv_already_scale, "field 'rvAlreadyScale'", RecyclerView.class);
    target.llAlreadyScale = Utils.findRequiredViewAsType(source, R.id.ll_already_scale, "field 'llAlreadyScale'", LinearLayout.class);
    target.tvNotScaleWeight = Utils.findRequiredViewAsType(source, R.id.tv_not_scale_weight, "field 'tvNotScaleWeight'", TextView.class);
    target.rvNotScale = Utils.findRequiredViewAsType(source, R.id.rv_not_scale, "field 'rvNotScale'", RecyclerView.class);
    target.llNotScale = Utils.findRequiredViewAsType(source, R.id.ll_not_scale, "field 'llNotScale'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDayWeight = Utils.findRequiredViewAsType(source, R.id.tv_day_weight, "field 'tvDayWeight'", TextView.class);
    target.rvDayScale = Utils.findRequiredViewAsType(source, R.id.rv_day_scale, "field 'rvDayScale'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // The button is looked up first as a plain View, so the same reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_go_scale, "field 'tvGoScale' and method 'onClick'");
    target.tvGoScale = Utils.castView(view, R.id.tv_go_scale, "field 'tvGoScale'", TextView.class);
    view7f0a0551 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llScalePerson = Utils.findRequiredViewAsType(source, R.id.ll_scale_person, "field 'llScalePerson'", LinearLayout.class);
    target.llDayScale = Utils.findRequiredViewAsType(source, R.id.ll_day_scale, "field 'llDayScale'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDayScaleActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the activity reachable.
    this.target = null;

    target.titleBar = null;
    target.tvAlreadyWeight = null;
    target.llAlreadyBuy = null;
    target.tvAlreadyScaleWeight = null;
    target.rvAlreadyScale = null;
    target.llAlreadyScale = null;
    target.tvNotScaleWeight = null;
    target.rvNotScale = null;
    target.llNotScale = null;
    target.tvDate = null;
    target.tvDayWeight = null;
    target.rvDayScale = null;
    target.refreshLayout = null;
    target.tvGoScale = null;
    target.llBottom = null;
    target.llScalePerson = null;
    target.llDayScale = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
  }
}
