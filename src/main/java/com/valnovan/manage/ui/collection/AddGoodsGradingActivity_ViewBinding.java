/*
 * Connects AddGoodsGradingActivity's title bar, list and bottom bar, plus its submit and add
 * views, to the activity's fields, and forwards debounced clicks on submit and add to onClick. The
 * constructor must run first; unbind clears everything once and rejects a second call.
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

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class AddGoodsGradingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private AddGoodsGradingActivity target;

  /**
   * Kept so unbind can detach the submit listener independently of the activity's tvSubmit field.
   */
  private View tvSubmitView;

  private View tvAddView;

  @UiThread
  public AddGoodsGradingActivity_ViewBinding(AddGoodsGradingActivity target) {
    // Binding from the decor view lets ids anywhere in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsGradingActivity_ViewBinding(final AddGoodsGradingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    // Throws with this description if tv_submit is missing from the layout, before any listener is
    // attached to it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // Taps on the add view go through the same debouncing before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsGradingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.tvAdd = null;

    // Detaching both listeners releases their captured reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
