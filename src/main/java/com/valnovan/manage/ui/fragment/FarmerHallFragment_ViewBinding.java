/*
 * Wires the farmer hall layout's views into a FarmerHallFragment and routes clicks on six of them
 * to the fragment's single onClick method. The constructor looks up each id under the given root
 * view, casts the view and stores it in the fragment's field. For clickable views it also keeps
 * the plain View here and attaches a debouncing listener. unbind may run once after the
 * constructor: it nulls the fragment's view fields, detaches the six listeners and drops the kept
 * views, and a second call throws.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

public class FarmerHallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FarmerHallFragment target;

  /**
   * Kept click targets, held only so unbind can detach the listeners, which capture the fragment.
   */
  private View llSortClickView;
  private View llCategoryClickView;
  private View llFilterClickView;
  private View tvFavoriteClickView;
  private View rlAddressClickView;
  private View llVillageClickView;

  /**
   * Each lookup fails at once if the id is absent from source or the view has another class,
   * naming the field in the message, so the layout must contain every id listed here.
   */
  public FarmerHallFragment_ViewBinding(final FarmerHallFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the fragment's field
    // and kept here for unbind.
    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSortSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_select, "field 'ivSortSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortClickView = view;
    // Every clickable view forwards to the same onClick, which tells the source apart by its id;
    // the debouncing base class drops clicks that arrive before it re-arms on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFilterSelect = Utils.findRequiredViewAsType(source, R.id.iv_filter_select, "field 'ivFilterSelect'", ImageView.class);
    target.tvFilterCount = Utils.findRequiredViewAsType(source, R.id.tv_filter_count, "field 'tvFilterCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // tv_favorite is both a bound field and a click target, unlike the other TextViews here, which
    // are bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onClick'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    tvFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
    target.ivVillageSelect = Utils.findRequiredViewAsType(source, R.id.iv_village_select, "field 'ivVillageSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_village, "field 'llVillage' and method 'onClick'");
    target.llVillage = Utils.castView(view, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
    llVillageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two lookups are plain bindings with no click handling.
    target.llFilterTotal = Utils.findRequiredViewAsType(source, R.id.ll_filter_total, "field 'llFilterTotal'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first means a second call hits the null check and
    // throws.
    FarmerHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the view tree be collected while the fragment object
    // lives on.
    target.sv = null;
    target.tvSort = null;
    target.ivSortSelect = null;
    target.llSort = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.ivFilterSelect = null;
    target.tvFilterCount = null;
    target.llFilter = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddress = null;
    target.tvChange = null;
    target.tvFavorite = null;
    target.rlAddress = null;
    target.rlTitle = null;
    target.tvVillage = null;
    target.ivVillageSelect = null;
    target.llVillage = null;
    target.llFilterTotal = null;
    target.llSearch = null;

    // The anonymous listeners hold the fragment, so they are detached before the kept views are
    // dropped; these fields are set only in the constructor, so unbind relies on it having
    // finished.
    llSortClickView.setOnClickListener(null);
    llSortClickView = null;
    llCategoryClickView.setOnClickListener(null);
    llCategoryClickView = null;
    llFilterClickView.setOnClickListener(null);
    llFilterClickView = null;
    tvFavoriteClickView.setOnClickListener(null);
    tvFavoriteClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
    llVillageClickView.setOnClickListener(null);
    llVillageClickView = null;
  }
}
