/*
 * Binds the views of MineFragment's layout to the fragment's fields and sends their clicks to its
 * onClick, using Butterknife's Utils lookups. The constructor runs once against the inflated root
 * view. Each required id is looked up, cast to the field's declared type and stored on the target.
 * Each clickable view also gets a debouncing listener and is remembered in a field of this class.
 * unbind later reverses both steps, clearing the fragment's view fields and detaching those
 * listeners, and it may run only once per binding.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.valnovan.manage.R;

/**
 * Implements Unbinder so that one call to unbind undoes every field assignment and every listener
 * set in the constructor.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MineFragment target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove it; views bound without a listener, such as tvType or llInfo, have no field here.
   */
  private View ivSettingView;
  private View ivPortraitView;
  private View tvNameView;
  private View ivWxShareView;
  private View llApplyMarketView;
  private View llStaffManageView;
  private View llCustomerManageView;
  private View llFarmerView;
  private View llTaskManageView;
  private View llCategoryManageView;
  private View llBluetoothView;
  private View llContactUsView;
  private View llFeedbackView;
  private View llCustomerManage2View;
  private View llFarmer2View;
  private View llTaskManage2View;
  private View llCategoryManage2View;
  private View llOpenVipView;
  private View llMemberTaskView;
  private View llMarketRecordView;
  private View llCustomerBuyView;
  private View llHelpView;

  /**
   * source is the root view searched for every id; an id missing from it, or bound to a view of an
   * incompatible class, throws during construction, so the layout must contain all of these ids
   * with matching widget types.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_setting is absent, and the description string only feeds that
    // error message, naming the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    // castView checks the found view against ImageView before assigning, so a changed widget type
    // in the layout fails here rather than at first use.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // The same view is kept in this binding's own field because unbind nulls target.ivSetting
    // before it clears the listener, so it could not reach the view through the fragment.
    ivSettingView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable post has
    // run on the main thread, so a fast double tap reaches onClick once; that guard is shared
    // across listener instances, so a tap on another bound view in the same instant is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls this same method with itself as argument, so
        // one handler on the fragment serves all 22 of them and can only tell them apart through
        // v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onClick'");
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", RoundImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // take no listener, so unbind only has to null the target field for them.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_share, "field 'ivWxShare' and method 'onClick'");
    target.ivWxShare = Utils.castView(view, R.id.iv_wx_share, "field 'ivWxShare'", ImageView.class);
    ivWxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    target.tvMarketAddress = Utils.findRequiredViewAsType(source, R.id.tv_market_address, "field 'tvMarketAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply_market, "field 'llApplyMarket' and method 'onClick'");
    target.llApplyMarket = Utils.castView(view, R.id.ll_apply_market, "field 'llApplyMarket'", LinearLayout.class);
    llApplyMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_manage, "field 'llStaffManage' and method 'onClick'");
    target.llStaffManage = Utils.castView(view, R.id.ll_staff_manage, "field 'llStaffManage'", LinearLayout.class);
    llStaffManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_manage, "field 'llCustomerManage' and method 'onClick'");
    target.llCustomerManage = Utils.castView(view, R.id.ll_customer_manage, "field 'llCustomerManage'", LinearLayout.class);
    llCustomerManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_farmer, "field 'llFarmer' and method 'onClick'");
    target.llFarmer = Utils.castView(view, R.id.ll_farmer, "field 'llFarmer'", LinearLayout.class);
    llFarmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_manage, "field 'llTaskManage' and method 'onClick'");
    target.llTaskManage = Utils.castView(view, R.id.ll_task_manage, "field 'llTaskManage'", LinearLayout.class);
    llTaskManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_manage, "field 'llCategoryManage' and method 'onClick'");
    target.llCategoryManage = Utils.castView(view, R.id.ll_category_manage, "field 'llCategoryManage'", LinearLayout.class);
    llCategoryManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvConnectStatus sits between clickable bindings but gets no listener; each lookup is
    // independent of the others, so the order of these bindings has no effect as long as each view
    // is found before its listener is set.
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tvConnectStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bluetooth, "field 'llBluetooth' and method 'onClick'");
    target.llBluetooth = Utils.castView(view, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
    llBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onClick'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onClick'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast is to MySwipeRefreshLayout, so refresh_layout in the layout must be that class or a
    // subclass of it, not a plain SwipeRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.llMenu1 = Utils.findRequiredViewAsType(source, R.id.ll_menu1, "field 'llMenu1'", LinearLayout.class);
    // The views ending in 2 have ids of their own, each with its own lookup, field and listener; a
    // view and its counterpart without the 2 reach the same onClick, so only the identity of v
    // separates them.
    view = Utils.findRequiredView(source, R.id.ll_customer_manage2, "field 'llCustomerManage2' and method 'onClick'");
    target.llCustomerManage2 = Utils.castView(view, R.id.ll_customer_manage2, "field 'llCustomerManage2'", LinearLayout.class);
    llCustomerManage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_farmer2, "field 'llFarmer2' and method 'onClick'");
    target.llFarmer2 = Utils.castView(view, R.id.ll_farmer2, "field 'llFarmer2'", LinearLayout.class);
    llFarmer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_manage2, "field 'llTaskManage2' and method 'onClick'");
    target.llTaskManage2 = Utils.castView(view, R.id.ll_task_manage2, "field 'llTaskManage2'", LinearLayout.class);
    llTaskManage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_manage2, "field 'llCategoryManage2' and method 'onClick'");
    target.llCategoryManage2 = Utils.castView(view, R.id.ll_category_manage2, "field 'llCategoryManage2'", LinearLayout.class);
    llCategoryManage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMenu2 = Utils.findRequiredViewAsType(source, R.id.ll_menu2, "field 'llMenu2'", LinearLayout.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.ivOpenVip = Utils.findRequiredViewAsType(source, R.id.iv_open_vip, "field 'ivOpenVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_vip, "field 'llOpenVip' and method 'onClick'");
    target.llOpenVip = Utils.castView(view, R.id.ll_open_vip, "field 'llOpenVip'", LinearLayout.class);
    llOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_task, "field 'llMemberTask' and method 'onClick'");
    target.llMemberTask = Utils.castView(view, R.id.ll_member_task, "field 'llMemberTask'", LinearLayout.class);
    llMemberTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_record, "field 'llMarketRecord' and method 'onClick'");
    target.llMarketRecord = Utils.castView(view, R.id.ll_market_record, "field 'llMarketRecord'", LinearLayout.class);
    llMarketRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_buy, "field 'llCustomerBuy' and method 'onClick'");
    target.llCustomerBuy = Utils.castView(view, R.id.ll_customer_buy, "field 'llCustomerBuy'", LinearLayout.class);
    llCustomerBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClick'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method works on
    // the local.
    MineFragment target = this.target;
    // A second call finds target null and throws IllegalStateException, so unbind must be called
    // at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding no longer refers to the fragment, though the anonymous listeners
    // still capture it until they are detached below.
    this.target = null;

    // Nulls every bound field, including those without listeners, so the fragment holds no views
    // after unbind; fragment code reading these fields afterwards gets null.
    target.ivSetting = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvType = null;
    target.ivWxShare = null;
    target.llInfo = null;
    target.tvMarketName = null;
    target.tvMarketAddress = null;
    target.llApplyMarket = null;
    target.llStaffManage = null;
    target.llCustomerManage = null;
    target.llFarmer = null;
    target.llTaskManage = null;
    target.llCategoryManage = null;
    target.tvConnectStatus = null;
    target.llBluetooth = null;
    target.tvPhone = null;
    target.llContactUs = null;
    target.llFeedback = null;
    target.refreshLayout = null;
    target.llMenu1 = null;
    target.llCustomerManage2 = null;
    target.llFarmer2 = null;
    target.llTaskManage2 = null;
    target.llCategoryManage2 = null;
    target.llMenu2 = null;
    target.ivLevel = null;
    target.tvVipDate = null;
    target.ivOpenVip = null;
    target.llOpenVip = null;
    target.llMemberTask = null;
    target.llMarketRecord = null;
    target.llCustomerBuy = null;
    target.llHelp = null;

    // Each listener captured the fragment, so removing it stops a view that outlives the fragment
    // from keeping it reachable or calling onClick on it; the field is then nulled to drop the
    // view itself.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivWxShareView.setOnClickListener(null);
    ivWxShareView = null;
    llApplyMarketView.setOnClickListener(null);
    llApplyMarketView = null;
    llStaffManageView.setOnClickListener(null);
    llStaffManageView = null;
    llCustomerManageView.setOnClickListener(null);
    llCustomerManageView = null;
    llFarmerView.setOnClickListener(null);
    llFarmerView = null;
    llTaskManageView.setOnClickListener(null);
    llTaskManageView = null;
    llCategoryManageView.setOnClickListener(null);
    llCategoryManageView = null;
    llBluetoothView.setOnClickListener(null);
    llBluetoothView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llCustomerManage2View.setOnClickListener(null);
    llCustomerManage2View = null;
    llFarmer2View.setOnClickListener(null);
    llFarmer2View = null;
    llTaskManage2View.setOnClickListener(null);
    llTaskManage2View = null;
    llCategoryManage2View.setOnClickListener(null);
    llCategoryManage2View = null;
    llOpenVipView.setOnClickListener(null);
    llOpenVipView = null;
    llMemberTaskView.setOnClickListener(null);
    llMemberTaskView = null;
    llMarketRecordView.setOnClickListener(null);
    llMarketRecordView = null;
    llCustomerBuyView.setOnClickListener(null);
    llCustomerBuyView = null;
    // The last view to be released; after this the binding holds no references at all and cannot
    // be bound again, since target is already null.
    llHelpView.setOnClickListener(null);
    llHelpView = null;
  }
}
