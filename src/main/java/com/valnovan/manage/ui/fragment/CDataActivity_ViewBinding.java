/*
 * Connects CDataActivity's annotated fields to views found by id, under the window's decor view or
 * a given root, and routes clicks on the back icon and the category filter row to onViewClicked.
 * unbind nulls the fields and detaches both listeners, and throws if called again.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.manage.R;

public class CDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared.
   */
  private CDataActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a01c8;

  private View view7f0a0255;

  public CDataActivity_ViewBinding(CDataActivity target) {
    // Uses the decor view as the root, so the content view must already be set for the lookups to
    // succeed.
    this(target, target.getWindow().getDecorView());
  }

  public CDataActivity_ViewBinding(final CDataActivity target, View source) {
    this.target = target;

    View view;
    target.tabStatistics = Utils.findRequiredViewAsType(source, R.id.tab_statistics, "field 'tabStatistics'", SlidingTabLayout.class);
    target.vpStatistics = Utils.findRequiredViewAsType(source, R.id.vp_statistics, "field 'vpStatistics'", ViewPager.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    // The filter row is looked up once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_category_filter, "field 'llCategoryFilter' and method 'onViewClicked'");
    target.llCategoryFilter = Utils.castView(view, R.id.ll_category_filter, "field 'llCategoryFilter'", LinearLayout.class);
    view7f0a0255 = view;
    // The listener captures target, so the activity stays reachable from this view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is bound last, together with its click handler.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CDataActivity target = this.target;
    // Rejects a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStatistics = null;
    target.vpStatistics = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.llCategoryFilter = null;
    target.ivLeft = null;

    // Removing the listeners releases the activity references they hold.
    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
  }
}
