/*
 * Wires FarmerDealFragment's annotated fields to its layout's views and sends clicks on the
 * QR-code text to onViewClicked. It passes the clicked view so the switch there can match its id.
 * All six lookups are required and cast, so a missing id or wrong view type fails at bind time.
 * unbind nulls the fields and detaches the listener.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class FarmerDealFragment_ViewBinding implements Unbinder {
  private FarmerDealFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the QR-code text.
   */
  private View view7f0a05cc;

  public FarmerDealFragment_ViewBinding(final FarmerDealFragment target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.avf = Utils.findRequiredViewAsType(source, R.id.avf, "field 'avf'", AdapterViewFlipper.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    view7f0a05cc = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is processed,
    // which keeps a double tap from opening two QR dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FarmerDealFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.avf = null;
    target.rlNotice = null;
    target.tvQrCode = null;

    view7f0a05cc.setOnClickListener(null);
    view7f0a05cc = null;
  }
}
