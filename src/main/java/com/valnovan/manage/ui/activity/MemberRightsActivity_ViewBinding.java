/*
 * Binds the member rights screen's views into MemberRightsActivity and forwards clicks on its two
 * images to the activity's onClick. The constructor finds and casts each view under the root,
 * attaching a debouncing listener to the two clickable ones. unbind nulls the seven fields and
 * then removes both listeners through the saved refs.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class MemberRightsActivity_ViewBinding implements Unbinder {
  private MemberRightsActivity target;

  /**
   * Kept so unbind can still reach the two clickable views after it has nulled the activity's
   * fields.
   */
  private View ivGetRightsViewRef;
  private View ivOpenVipViewRef;

  public MemberRightsActivity_ViewBinding(MemberRightsActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRightsActivity_ViewBinding(final MemberRightsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // A missing id or a wrong view type throws IllegalStateException naming the field, before any
    // later view is bound.
    view = Utils.findRequiredView(source, R.id.iv_get_rights, "field 'ivGetRights' and method 'onClick'");
    target.ivGetRights = Utils.castView(view, R.id.iv_get_rights, "field 'ivGetRights'", ImageView.class);
    ivGetRightsViewRef = view;
    // Clicks pass through ButterKnife's shared debounce, so a tap on ivOpenVip right after one on
    // ivGetRights can be dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_vip, "field 'ivOpenVip' and method 'onClick'");
    target.ivOpenVip = Utils.castView(view, R.id.iv_open_vip, "field 'ivOpenVip'", ImageView.class);
    ivOpenVipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRightsActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivGetRights = null;
    target.tvMoney = null;
    target.ivOpenVip = null;
    target.tvVipTitle = null;
    target.tvDesc = null;
    target.tvGift = null;

    // Replacing the listeners with null drops the anonymous classes that hold the activity.
    ivGetRightsViewRef.setOnClickListener(null);
    ivGetRightsViewRef = null;
    ivOpenVipViewRef.setOnClickListener(null);
    ivOpenVipViewRef = null;
  }
}
