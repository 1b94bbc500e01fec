/*
 * Binds the seven view fields of DealPhotoActivity by id and clears them again in unbind. There
 * are no click bindings: the banner listeners are set up by the activity itself. unbind clears the
 * target reference before the fields, so calling it a second time throws IllegalStateException.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class DealPhotoActivity_ViewBinding implements Unbinder {
  private DealPhotoActivity target;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's window are found.
   */
  public DealPhotoActivity_ViewBinding(DealPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a wrong view type fails here, during binding.
   */
  public DealPhotoActivity_ViewBinding(DealPhotoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.bannerRough = Utils.findRequiredViewAsType(source, R.id.banner_rough, "field 'bannerRough'", Banner.class);
    target.bannerTare = Utils.findRequiredViewAsType(source, R.id.banner_tare, "field 'bannerTare'", Banner.class);
    target.llRough = Utils.findRequiredViewAsType(source, R.id.ll_rough, "field 'llRough'", LinearLayout.class);
    target.llTare = Utils.findRequiredViewAsType(source, R.id.ll_tare, "field 'llTare'", LinearLayout.class);
    target.ciRough = Utils.findRequiredViewAsType(source, R.id.ci_rough, "field 'ciRough'", CircleIndicator.class);
    target.ciTare = Utils.findRequiredViewAsType(source, R.id.ci_tare, "field 'ciTare'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    DealPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bannerRough = null;
    target.bannerTare = null;
    target.llRough = null;
    target.llTare = null;
    target.ciRough = null;
    target.ciTare = null;
  }
}
