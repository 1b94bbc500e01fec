/*
 * Connects FarmerDetail3Activity's annotated fields to views in its layout and routes the four
 * clickable views to the activity's onClick. Every lookup is a required one, so a missing id or a
 * view of the wrong type fails with a message naming the field. unbind reverses the binding: it
 * nulls each field, detaches the click listeners, and clears target, so a second call throws.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class FarmerDetail3Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings were already cleared.
   */
  private FarmerDetail3Activity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View llMapView;
  private View ivFavoriteView;
  private View llFavoriteView;
  private View llCallView;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window.
   */
  public FarmerDetail3Activity_ViewBinding(FarmerDetail3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FarmerDetail3Activity_ViewBinding(final FarmerDetail3Activity target, View source) {
    this.target = target;

    // A single local reused for each clickable view: it is found by id, cast into the field,
    // saved, and then given its listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.lineCategory = Utils.findRequiredView(source, R.id.line_category, "field 'lineCategory'");
    target.tvCategorySecond = Utils.findRequiredViewAsType(source, R.id.tv_category_second, "field 'tvCategorySecond'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    // The description also names method 'onClick', so a failed lookup reports that the click
    // binding is affected too.
    view = Utils.findRequiredView(source, R.id.ll_map, "field 'llMap' and method 'onClick'");
    target.llMap = Utils.castView(view, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    llMapView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach target.onClick, so a
    // double tap does not open two screens or send two favorite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineDistance = Utils.findRequiredView(source, R.id.line_distance, "field 'lineDistance'");
    // ivFavorite and llFavorite each get their own listener, but both call the same onClick, which
    // handles their ids together.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onClick'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFavoriteState = Utils.findRequiredViewAsType(source, R.id.tv_favorite_state, "field 'tvFavoriteState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_favorite, "field 'llFavorite' and method 'onClick'");
    target.llFavorite = Utils.castView(view, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    llFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'tvWatchCount'", TextView.class);
    target.llWatchCount = Utils.findRequiredViewAsType(source, R.id.ll_watch_count, "field 'llWatchCount'", LinearLayout.class);
    target.tvContactCount = Utils.findRequiredViewAsType(source, R.id.tv_contact_count, "field 'tvContactCount'", TextView.class);
    target.llContactCount = Utils.findRequiredViewAsType(source, R.id.ll_contact_count, "field 'llContactCount'", LinearLayout.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvPlantArea = Utils.findRequiredViewAsType(source, R.id.tv_plant_area, "field 'tvPlantArea'", TextView.class);
    target.tvPlantCount = Utils.findRequiredViewAsType(source, R.id.tv_plant_count, "field 'tvPlantCount'", TextView.class);
    target.tvPlantDate = Utils.findRequiredViewAsType(source, R.id.tv_plant_date, "field 'tvPlantDate'", TextView.class);
    target.tvPlantDays = Utils.findRequiredViewAsType(source, R.id.tv_plant_days, "field 'tvPlantDays'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvRipeningTime = Utils.findRequiredViewAsType(source, R.id.tv_ripening_time, "field 'tvRipeningTime'", TextView.class);
    target.tvPlantAddress = Utils.findRequiredViewAsType(source, R.id.tv_plant_address, "field 'tvPlantAddress'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRecentDeal = Utils.findRequiredViewAsType(source, R.id.tv_recent_deal, "field 'tvRecentDeal'", TextView.class);
    target.tvTotalDeal = Utils.findRequiredViewAsType(source, R.id.tv_total_deal, "field 'tvTotalDeal'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.lineContact = Utils.findRequiredView(source, R.id.line_contact, "field 'lineContact'");
    // llCall is bound the same way as the other three clickable views; ivCall above is bound only
    // as a field, with no click handling.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
  }

  /**
   * Must be called at most once per binding. After it returns, the activity's view fields are
   * null, so code that runs later must not touch them.
   */
  @Override
  public void unbind() {
    FarmerDetail3Activity target = this.target;
    // Reaching this line with target already null means unbind ran before, and the call fails
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a nested or repeated call fails at the
    // check above.
    this.target = null;

    target.titleBar = null;
    target.tvCategory = null;
    target.ivStatus = null;
    target.lineCategory = null;
    target.tvCategorySecond = null;
    target.ivDistance = null;
    target.tvDistance = null;
    target.llDistance = null;
    target.llMap = null;
    target.lineDistance = null;
    target.ivFavorite = null;
    target.tvFavoriteState = null;
    target.llFavorite = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvWatchCount = null;
    target.llWatchCount = null;
    target.tvContactCount = null;
    target.llContactCount = null;
    target.ivCall = null;
    target.tvPlantArea = null;
    target.tvPlantCount = null;
    target.tvPlantDate = null;
    target.tvPlantDays = null;
    target.tvWeather = null;
    target.tvRipeningTime = null;
    target.tvPlantAddress = null;
    target.tvCreateTime = null;
    target.tvRecentDeal = null;
    target.tvTotalDeal = null;
    target.rvPhoto = null;
    target.llPhoto = null;
    target.lineContact = null;
    target.llCall = null;
    target.ivWeather = null;
    target.tvTemp = null;

    // Removing the listeners stops the views, which may outlive this binding, from holding the
    // anonymous listeners and through them the activity.
    llMapView.setOnClickListener(null);
    llMapView = null;
    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
