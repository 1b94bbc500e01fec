/*
 * Binds ToastActivity's three text views and its tappable container, sends container taps to
 * onViewClicked, and reverses all of it in unbind. Each lookup stops with an exception naming the
 * field if the layout lacks that id or the view has another type.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class ToastActivity_ViewBinding implements Unbinder {
  private ToastActivity target;

  /**
   * Kept apart from target.lay so unbind can still remove the click listener after clearing the
   * activity's field.
   */
  private View layView;

  @UiThread
  public ToastActivity_ViewBinding(ToastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToastActivity_ViewBinding(final ToastActivity target, View source) {
    this.target = target;

    target.tvAssistToastTitle = Utils.findRequiredViewAsType(source, R.id.tv_assist_toast_title, "field 'tvAssistToastTitle'", TextView.class);
    target.tvAssistToastTime = Utils.findRequiredViewAsType(source, R.id.tv_assist_toast_time, "field 'tvAssistToastTime'", TextView.class);
    target.tvAssistToastContent = Utils.findRequiredViewAsType(source, R.id.tv_assist_toast_content, "field 'tvAssistToastContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lay, "field 'lay' and method 'onViewClicked'");
    target.lay = Utils.castView(view, R.id.lay, "field 'lay'", LinearLayout.class);
    layView = view;
    // Debounced, so repeated quick taps call onViewClicked once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToastActivity target = this.target;
    // Throws on a second unbind, since the activity's references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssistToastTitle = null;
    target.tvAssistToastTime = null;
    target.tvAssistToastContent = null;
    target.lay = null;

    layView.setOnClickListener(null);
    layView = null;
  }
}
