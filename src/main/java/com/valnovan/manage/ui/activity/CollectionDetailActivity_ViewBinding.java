/*
 * Connects a CollectionDetailActivity to its layout: it fills the activity's view fields and sends
 * clicks on three text views to the activity's onViewClicked method. The constructor looks up each
 * required view by id under the source view and casts it to the field's type. For the three
 * clickable views it also keeps the raw View here, so unbind can detach their listeners after the
 * activity's fields are cleared. unbind works once: it nulls the target reference first, so a
 * second call throws IllegalStateException.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class CollectionDetailActivity_ViewBinding implements Unbinder {
  private CollectionDetailActivity target;

  /**
   * These three are kept apart from the activity's fields because unbind nulls those fields before
   * it removes the click listeners.
   */
  private View tvPartnerView;
  private View tvCollectionView;
  private View tvAddCollectionView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDetailActivity_ViewBinding(final CollectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    // The view is looked up as a plain View first because the same object is needed three times:
    // for the cast field, for the stored reference and for the listener. The message names both
    // the field and the method so that a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_partner, "field 'tvPartner' and method 'onViewClicked'");
    target.tvPartner = Utils.castView(view, R.id.tv_partner, "field 'tvPartner'", TextView.class);
    tvPartnerView = view;
    // Butter Knife's debouncing listener collapses rapid repeated taps, so onViewClicked gets one
    // call per burst. Each of the three views shares the same handler, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPartner = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collection, "field 'tvAddCollection' and method 'onViewClicked'");
    target.tvAddCollection = Utils.castView(view, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    tvAddCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddCollection = Utils.findRequiredViewAsType(source, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionDetailActivity target = this.target;
    // The reference is cleared before the fields, so a repeated unbind fails at once instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.ivAuth = null;
    target.tvPhone = null;
    target.ivAvatar = null;
    target.tvPartner = null;
    target.tvCollection = null;
    target.llPartner = null;
    target.llPermission = null;
    target.edtMark = null;
    target.tvAddCollection = null;
    target.llAddCollection = null;

    // Removing the listeners means the views no longer hold anonymous classes that point back at
    // the activity.
    tvPartnerView.setOnClickListener(null);
    tvPartnerView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvAddCollectionView.setOnClickListener(null);
    tvAddCollectionView = null;
  }
}
