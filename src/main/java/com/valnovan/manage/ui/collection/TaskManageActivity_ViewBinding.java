/*
 * Binds TaskManageActivity's six view fields and its two click targets, and undoes both in unbind.
 * It keeps the add-task and fee views in its own fields so unbind can detach their listeners after
 * clearing the activity's references. A view that is missing or of another type stops construction
 * with an exception naming the field.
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

public class TaskManageActivity_ViewBinding implements Unbinder {
  private TaskManageActivity target;

  /**
   * Kept apart from target.tvAddTask because unbind nulls that field before detaching this
   * listener.
   */
  private View tvAddTaskView;

  private View tvInputFeeView;

  @UiThread
  public TaskManageActivity_ViewBinding(TaskManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskManageActivity_ViewBinding(final TaskManageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_task, "field 'tvAddTask', method 'onClick', and method 'onClick'");
    target.tvAddTask = Utils.castView(view, R.id.tv_add_task, "field 'tvAddTask'", TextView.class);
    tvAddTaskView = view;
    // Debouncing listener, so a burst of quick taps is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers bound to this id run, the empty no-argument one first, then onClick(View),
        // which opens the editor.
        target.onClick();
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_fee, "field 'tvInputFee' and method 'onClick'");
    target.tvInputFee = Utils.castView(view, R.id.tv_input_fee, "field 'tvInputFee'", TextView.class);
    tvInputFeeView = view;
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
    TaskManageActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddTask = null;
    target.llBottom = null;
    target.tvInputFee = null;

    // Removing the listeners drops their references to the activity, so these views no longer
    // reach it.
    tvAddTaskView.setOnClickListener(null);
    tvAddTaskView = null;
    tvInputFeeView.setOnClickListener(null);
    tvInputFeeView = null;
  }
}
