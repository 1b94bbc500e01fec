/*
 * Finds each of UpdateRecordActivity's nine bound views by id under the given root, casts it to
 * the field's declared type and stores it on the activity. unbind sets the same nine fields back
 * to null. No listeners are attached, so unbind has only fields to clear.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the order summary and the change-log list of UpdateRecordActivity.
 */
public class UpdateRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what marks the binding as cleared.
   */
  private UpdateRecordActivity target;

  public UpdateRecordActivity_ViewBinding(UpdateRecordActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRecordActivity_ViewBinding(UpdateRecordActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once with the quoted field name in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UpdateRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvIndex = null;
    target.tvTitle = null;
    target.tvOrderNo = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvDealTime = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
