/*
 * Wires the market record screen's views into a MarketRecordActivity and routes their clicks back
 * to it, using ButterKnife's Utils helpers. The constructor looks up each view id under a root
 * view, casts it to the field's declared type and stores it on the activity. The 19 clickable
 * views also get a DebouncingOnClickListener that forwards to the activity's single onClick(View),
 * so that method must tell the views apart by id. unbind undoes this in one pass: it nulls all 35
 * bound fields on the activity, then detaches each listener through its own saved reference.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Holds the activity strongly until unbind clears target; a non-null target also marks that unbind
 * has not yet run.
 */
public class MarketRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private MarketRecordActivity target;

  /**
   * Own copies of each clickable view, kept because unbind nulls the activity's fields first and
   * still needs these views afterwards to remove their click listeners; views that are only looked
   * up and never clicked have no copy here.
   */
  private View tvAddBuyInfoViewRef;
  private View ivContactTelSelectViewRef;
  private View llContactTelViewRef;
  private View tvAddPhoneViewRef;
  private View ivMarketAddressSelectViewRef;
  private View llMarketAddressViewRef;
  private View tvAddPlaceViewRef;
  private View ivMarketPhotoSelectViewRef;
  private View llMarketPhotoViewRef;
  private View ivBusinessLicenseSelectViewRef;
  private View llBusinessLicenseViewRef;
  private View ivMarketInfoSelectViewRef;
  private View llMarketInfoViewRef;
  private View tvSaveViewRef;
  private View ivExplainViewRef;
  private View tvUploadPhotoViewRef;
  private View ivExpandSelectViewRef;
  private View ivAddBusinessLicenseViewRef;
  private View llExpandViewRef;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the window must already hold the inflated layout or the first required lookup
   * fails.
   */
  public MarketRecordActivity_ViewBinding(MarketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first id that is absent or of the wrong type throws
   * IllegalStateException from Utils with the field named in the message, leaving the activity
   * only partly bound.
   */
  public MarketRecordActivity_ViewBinding(final MarketRecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View between findRequiredView and castView
    // so the same instance can be cast for the field, saved as a ref and given a listener.
    View view;
    // Non-clickable views are found and cast in one call; the string only serves as the
    // description in the error thrown when the id is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvBuyInfo = Utils.findRequiredViewAsType(source, R.id.rv_buy_info, "field 'rvBuyInfo'", RecyclerView.class);
    // Clickable views are first found as a plain View and then cast to the field type; the
    // description names both the field and onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_add_buy_info, "field 'tvAddBuyInfo' and method 'onClick'");
    target.tvAddBuyInfo = Utils.castView(view, R.id.tv_add_buy_info, "field 'tvAddBuyInfo'", TextView.class);
    // Saved before the listener is attached so unbind can later reach this same view even after
    // target.tvAddBuyInfo is nulled.
    tvAddBuyInfoViewRef = view;
    // DebouncingOnClickListener calls doClick only for the first click until its re-enable task
    // runs on the main thread, and that gate is shared by all such listeners, so two quick taps on
    // different views here deliver only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not the field, so it keeps a
        // path from the view back to the activity until unbind replaces the listener with null.
        target.onClick(v);
      }
    });
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_contact_tel_select, "field 'ivContactTelSelect' and method 'onClick'");
    target.ivContactTelSelect = Utils.castView(view, R.id.iv_contact_tel_select, "field 'ivContactTelSelect'", ImageView.class);
    ivContactTelSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The contact tel row and its select icon are bound as two separate clickable views that both
    // call the same onClick, each arriving with its own id; the same icon-plus-row pairing repeats
    // below for market address, market photo, business license, market info and expand.
    view = Utils.findRequiredView(source, R.id.ll_contact_tel, "field 'llContactTel' and method 'onClick'");
    target.llContactTel = Utils.castView(view, R.id.ll_contact_tel, "field 'llContactTel'", LinearLayout.class);
    llContactTelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_phone, "field 'tvAddPhone' and method 'onClick'");
    target.tvAddPhone = Utils.castView(view, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    tvAddPhoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llPhoneHide is only bound as a field: it has no listener and no saved ref, so unbind just
    // nulls it on the activity; the other hide layouts below are handled the same way.
    target.llPhoneHide = Utils.findRequiredViewAsType(source, R.id.ll_phone_hide, "field 'llPhoneHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_market_address_select, "field 'ivMarketAddressSelect' and method 'onClick'");
    target.ivMarketAddressSelect = Utils.castView(view, R.id.iv_market_address_select, "field 'ivMarketAddressSelect'", ImageView.class);
    ivMarketAddressSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_address, "field 'llMarketAddress' and method 'onClick'");
    target.llMarketAddress = Utils.castView(view, R.id.ll_market_address, "field 'llMarketAddress'", LinearLayout.class);
    llMarketAddressViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvMarketAddress = Utils.findRequiredViewAsType(source, R.id.rv_market_address, "field 'rvMarketAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_place, "field 'tvAddPlace' and method 'onClick'");
    target.tvAddPlace = Utils.castView(view, R.id.tv_add_place, "field 'tvAddPlace'", TextView.class);
    tvAddPlaceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMarketAddressHide = Utils.findRequiredViewAsType(source, R.id.ll_market_address_hide, "field 'llMarketAddressHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_market_photo_select, "field 'ivMarketPhotoSelect' and method 'onClick'");
    target.ivMarketPhotoSelect = Utils.castView(view, R.id.iv_market_photo_select, "field 'ivMarketPhotoSelect'", ImageView.class);
    ivMarketPhotoSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_photo, "field 'llMarketPhoto' and method 'onClick'");
    target.llMarketPhoto = Utils.castView(view, R.id.ll_market_photo, "field 'llMarketPhoto'", LinearLayout.class);
    llMarketPhotoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_photo, "field 'rvAddPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license_select, "field 'ivBusinessLicenseSelect' and method 'onClick'");
    target.ivBusinessLicenseSelect = Utils.castView(view, R.id.iv_business_license_select, "field 'ivBusinessLicenseSelect'", ImageView.class);
    ivBusinessLicenseSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_license, "field 'llBusinessLicense' and method 'onClick'");
    target.llBusinessLicense = Utils.castView(view, R.id.ll_business_license, "field 'llBusinessLicense'", LinearLayout.class);
    llBusinessLicenseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_market_info_select, "field 'ivMarketInfoSelect' and method 'onClick'");
    target.ivMarketInfoSelect = Utils.castView(view, R.id.iv_market_info_select, "field 'ivMarketInfoSelect'", ImageView.class);
    ivMarketInfoSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_info, "field 'llMarketInfo' and method 'onClick'");
    target.llMarketInfo = Utils.castView(view, R.id.ll_market_info, "field 'llMarketInfo'", LinearLayout.class);
    llMarketInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup order matters only on failure: when several ids are missing, the first one reached in
    // this sequence is the one reported.
    target.edtMarketInfo = Utils.findRequiredViewAsType(source, R.id.edt_market_info, "field 'edtMarketInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onClick'");
    target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    ivExplainViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMarketInfoHide = Utils.findRequiredViewAsType(source, R.id.ll_market_info_hide, "field 'llMarketInfoHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'tvUploadPhoto' and method 'onClick'");
    target.tvUploadPhoto = Utils.castView(view, R.id.tv_upload_photo, "field 'tvUploadPhoto'", TextView.class);
    tvUploadPhotoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand_select, "field 'ivExpandSelect' and method 'onClick'");
    target.ivExpandSelect = Utils.castView(view, R.id.iv_expand_select, "field 'ivExpandSelect'", ImageView.class);
    ivExpandSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPhotoHide = Utils.findRequiredViewAsType(source, R.id.ll_photo_hide, "field 'llPhotoHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_business_license, "field 'ivAddBusinessLicense' and method 'onClick'");
    target.ivAddBusinessLicense = Utils.castView(view, R.id.iv_add_business_license, "field 'ivAddBusinessLicense'", ImageView.class);
    ivAddBusinessLicenseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBusinessLicenseHide = Utils.findRequiredViewAsType(source, R.id.ll_business_license_hide, "field 'llBusinessLicenseHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    llExpandViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The NestedScrollView is looked up last, so a missing scroll id fails only after every
    // listener above has already been attached.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  /**
   * Must run once after the constructor; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MarketRecordActivity target = this.target;
    // The local copy lets this.target be cleared straight away while the rest of the method still
    // writes to the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step means that if a later line throws, a retry still
    // fails with the same already-cleared error instead of running half again.
    this.target = null;

    // Nulls all 35 view fields on the activity so it no longer holds the view tree; activity code
    // reading these fields afterwards gets null.
    target.titleBar = null;
    target.rvBuyInfo = null;
    target.tvAddBuyInfo = null;
    target.edtContact = null;
    target.ivContactTelSelect = null;
    target.llContactTel = null;
    target.rvPhone = null;
    target.tvAddPhone = null;
    target.llPhoneHide = null;
    target.ivMarketAddressSelect = null;
    target.llMarketAddress = null;
    target.rvMarketAddress = null;
    target.tvAddPlace = null;
    target.llMarketAddressHide = null;
    target.ivMarketPhotoSelect = null;
    target.llMarketPhoto = null;
    target.rvAddPhoto = null;
    target.ivBusinessLicenseSelect = null;
    target.llBusinessLicense = null;
    target.ivBusinessLicense = null;
    target.ivMarketInfoSelect = null;
    target.llMarketInfo = null;
    target.edtMarketInfo = null;
    target.tvSave = null;
    target.llBottom = null;
    target.ivExplain = null;
    target.llMarketInfoHide = null;
    target.tvUploadPhoto = null;
    target.tvExpand = null;
    target.ivExpandSelect = null;
    target.llPhotoHide = null;
    target.ivAddBusinessLicense = null;
    target.llBusinessLicenseHide = null;
    target.llExpand = null;
    target.scroll = null;

    // Listeners are removed through the saved refs, not the activity fields, which are already
    // null by this point; setting null drops each listener and with it the captured activity
    // reference held by the view.
    tvAddBuyInfoViewRef.setOnClickListener(null);
    tvAddBuyInfoViewRef = null;
    ivContactTelSelectViewRef.setOnClickListener(null);
    ivContactTelSelectViewRef = null;
    llContactTelViewRef.setOnClickListener(null);
    llContactTelViewRef = null;
    tvAddPhoneViewRef.setOnClickListener(null);
    tvAddPhoneViewRef = null;
    ivMarketAddressSelectViewRef.setOnClickListener(null);
    ivMarketAddressSelectViewRef = null;
    llMarketAddressViewRef.setOnClickListener(null);
    llMarketAddressViewRef = null;
    tvAddPlaceViewRef.setOnClickListener(null);
    tvAddPlaceViewRef = null;
    ivMarketPhotoSelectViewRef.setOnClickListener(null);
    ivMarketPhotoSelectViewRef = null;
    llMarketPhotoViewRef.setOnClickListener(null);
    llMarketPhotoViewRef = null;
    ivBusinessLicenseSelectViewRef.setOnClickListener(null);
    ivBusinessLicenseSelectViewRef = null;
    llBusinessLicenseViewRef.setOnClickListener(null);
    llBusinessLicenseViewRef = null;
    ivMarketInfoSelectViewRef.setOnClickListener(null);
    ivMarketInfoSelectViewRef = null;
    llMarketInfoViewRef.setOnClickListener(null);
    llMarketInfoViewRef = null;
    tvSaveViewRef.setOnClickListener(null);
    tvSaveViewRef = null;
    ivExplainViewRef.setOnClickListener(null);
    ivExplainViewRef = null;
    tvUploadPhotoViewRef.setOnClickListener(null);
    tvUploadPhotoViewRef = null;
    ivExpandSelectViewRef.setOnClickListener(null);
    ivExpandSelectViewRef = null;
    ivAddBusinessLicenseViewRef.setOnClickListener(null);
    ivAddBusinessLicenseViewRef = null;
    llExpandViewRef.setOnClickListener(null);
    llExpandViewRef = null;
  }
}
