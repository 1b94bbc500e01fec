/*
 * Binds llTabs and gives each tab button a debounced listener that calls onViewClicked. It keeps
 * the buttons so unbind can remove the listeners.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

/**
 * Binds the tab bar. Every tab button sends its click to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Only listeners are set on these buttons; no activity field holds them.
   */
  private static final int[] TAB_IDS = {R.id.tv_tab_deal, R.id.tv_tab_slip, R.id.tv_tab_record,
      R.id.tv_tab_statistics, R.id.tv_tab_hall, R.id.tv_tab_mine};

  private MainActivity target;

  /**
   * One slot per id in TAB_IDS, filled in the constructor and cleared in unbind.
   */
  private View[] tabViews = new View[TAB_IDS.length];

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
    for (int i = 0; i < TAB_IDS.length; i++) {
      // Throws if any id is missing from the layout.
      View view = Utils.findRequiredView(source, TAB_IDS[i], "method 'onViewClicked'");
      tabViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabs = null;

    for (int i = 0; i < tabViews.length; i++) {
      tabViews[i].setOnClickListener(null);
      tabViews[i] = null;
    }
  }
}
