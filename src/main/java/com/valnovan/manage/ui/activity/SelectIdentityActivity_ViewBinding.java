/*
 * Connects SelectIdentityActivity's fields and click handler to its layout, and releases them on
 * unbind. The constructor looks up the title bar, the three identity cards and the next button
 * under the source view. It assigns each to the target's field and routes clicks on the four
 * clickable views to onViewClicked through a debouncing listener. Unbind nulls the fields,
 * detaches the listeners and may be called only once.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SelectIdentityView;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View sivGoodsOwnerView;
  private View sivCollectionView;
  private View sivFarmerView;
  private View tvNextView;

  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    // The one-argument constructor binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is only looked up and stored; it has no click binding.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.siv_goods_owner, "field 'sivGoodsOwner' and method 'onViewClicked'");
    // castView checks the found view against the widget type and throws with the field name if it
    // does not match.
    target.sivGoodsOwner = Utils.castView(view, R.id.siv_goods_owner, "field 'sivGoodsOwner'", SelectIdentityView.class);
    // Each clickable view is also kept here, so unbind can detach its listener after the
    // activity's field is nulled.
    sivGoodsOwnerView = view;
    // The debouncing listener stops a quick double tap from running the selection or the submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_collection, "field 'sivCollection' and method 'onViewClicked'");
    target.sivCollection = Utils.castView(view, R.id.siv_collection, "field 'sivCollection'", SelectIdentityView.class);
    sivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_farmer, "field 'sivFarmer' and method 'onViewClicked'");
    target.sivFarmer = Utils.castView(view, R.id.siv_farmer, "field 'sivFarmer'", SelectIdentityView.class);
    sivFarmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIdentityActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sivGoodsOwner = null;
    target.sivCollection = null;
    target.sivFarmer = null;
    target.tvNext = null;

    // Detaching the listeners drops their captured reference to the activity.
    sivGoodsOwnerView.setOnClickListener(null);
    sivGoodsOwnerView = null;
    sivCollectionView.setOnClickListener(null);
    sivCollectionView = null;
    sivFarmerView.setOnClickListener(null);
    sivFarmerView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
