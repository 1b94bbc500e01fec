/*
 * Looks up CategoryManage3Activity's views by id, stores them in its fields and sends taps on the
 * add button to its onClick; unbind clears the fields and that listener.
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
import com.valnovan.manage.ui.widget.SearchView;

public class CategoryManage3Activity_ViewBinding implements Unbinder {
  private CategoryManage3Activity target;

  /**
   * The only view given a listener here, kept so unbind can remove it.
   */
  private View viewAddCategory;

  @UiThread
  public CategoryManage3Activity_ViewBinding(CategoryManage3Activity target) {
    // Searches from the window's decor view, so all ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManage3Activity_ViewBinding(final CategoryManage3Activity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // Throws IllegalStateException naming the field and method when tv_add_category is missing;
    // castView throws likewise if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onClick'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    viewAddCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no arguments; the debouncing listener
        // filters rapid repeat taps.
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The search widget is a project SearchView, so a view of another type under the sv id fails
    // here.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryManage3Activity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddCategory = null;
    target.llBottom = null;
    target.sv = null;
    target.llSearch = null;

    viewAddCategory.setOnClickListener(null);
    viewAddCategory = null;
  }
}
