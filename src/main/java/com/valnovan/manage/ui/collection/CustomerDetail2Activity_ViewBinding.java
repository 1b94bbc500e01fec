package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the customer detail list, its bottom bar and the operator filter. Clicks on the filter,
 * share and tally views go to onClick.
 */
public class CustomerDetail2Activity_ViewBinding implements Unbinder {
  private CustomerDetail2Activity target;

  private View tvShareView;
  private View tvTallyView;
  private View llDrawerView;

  public CustomerDetail2Activity_ViewBinding(CustomerDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetail2Activity_ViewBinding(final CustomerDetail2Activity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tally, "field 'tvTally' and method 'onClick'");
    target.tvTally = Utils.castView(view, R.id.tv_tally, "field 'tvTally'", TextView.class);
    tvTallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvDrawerName = Utils.findRequiredViewAsType(source, R.id.tv_drawer_name, "field 'tvDrawerName'", TextView.class);
    target.ivDrawerName = Utils.findRequiredViewAsType(source, R.id.iv_drawer_name, "field 'ivDrawerName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer' and method 'onClick'");
    target.llDrawer = Utils.castView(view, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetail2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvShare = null;
    target.tvTally = null;
    target.llBottom = null;
    target.tvDrawerName = null;
    target.ivDrawerName = null;
    target.llDrawer = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvTallyView.setOnClickListener(null);
    tvTallyView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
  }
}
