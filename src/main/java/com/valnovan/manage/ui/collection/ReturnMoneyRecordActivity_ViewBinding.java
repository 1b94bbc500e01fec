/*
 * Binds ReturnMoneyRecordActivity's title bar, list and refresh layout with ButterKnife. The
 * constructor throws if any id is missing or has another view type, and unbind nulls the fields
 * and may run only once.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class ReturnMoneyRecordActivity_ViewBinding implements Unbinder {
  private ReturnMoneyRecordActivity target;

  public ReturnMoneyRecordActivity_ViewBinding(ReturnMoneyRecordActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyRecordActivity_ViewBinding(ReturnMoneyRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyRecordActivity target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
