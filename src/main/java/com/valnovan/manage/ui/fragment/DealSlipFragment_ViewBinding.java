/*
 * Attaches DealSlipFragment to its layout through ButterKnife. The constructor finds each required
 * view by id in source, casts it to the field's declared type and assigns it on the fragment. It
 * also sends clicks on the recycle-bin container and the three tab containers to
 * DealSlipFragment.onClick, which tells them apart by view id. unbind runs exactly once, clearing
 * every bound field and detaching the four listeners so the fragment no longer holds views after
 * its layout is destroyed.
 */
package com.valnovan.manage.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;

public class DealSlipFragment_ViewBinding implements Unbinder {
  private DealSlipFragment target;

  /**
   * The four clickable containers are also kept here only so unbind can remove their listeners;
   * views that merely fill a field need no such reference.
   */
  private View llRecycleBinView;

  private View rlToOfferView;

  private View rlUnderwayView;

  private View rlCompleteView;

  public DealSlipFragment_ViewBinding(final DealSlipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field and method from
    // the quoted text, so a layout without any of these ids fails at bind time instead of leaving
    // a null field for onClick or widgetSelected.
    view = Utils.findRequiredView(source, R.id.ll_recycle_bin, "field 'llRecycleBin' and method 'onClick'");
    target.llRecycleBin = Utils.castView(view, R.id.ll_recycle_bin, "field 'llRecycleBin'", LinearLayout.class);
    llRecycleBinView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap on a tab does not
    // switch fragments twice; all four containers share one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToOffer = Utils.findRequiredViewAsType(source, R.id.tv_to_offer, "field 'tvToOffer'", TextView.class);
    target.lineToOffer = Utils.findRequiredView(source, R.id.line_to_offer, "field 'lineToOffer'");
    target.tvToOfferCount = Utils.findRequiredViewAsType(source, R.id.tv_to_offer_count, "field 'tvToOfferCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_offer, "field 'rlToOffer' and method 'onClick'");
    // castView throws if the found view is not of the stated class. rlComplete below is cast to
    // RelativeLayout while the other two tab containers are LinearLayout, so each must match its
    // own field type in the layout.
    target.rlToOffer = Utils.castView(view, R.id.rl_to_offer, "field 'rlToOffer'", LinearLayout.class);
    rlToOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tv_underway, "field 'tvUnderway'", TextView.class);
    target.lineUnderway = Utils.findRequiredView(source, R.id.line_underway, "field 'lineUnderway'");
    target.tvUnderwayCount = Utils.findRequiredViewAsType(source, R.id.tv_underway_count, "field 'tvUnderwayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_underway, "field 'rlUnderway' and method 'onClick'");
    target.rlUnderway = Utils.castView(view, R.id.rl_underway, "field 'rlUnderway'", LinearLayout.class);
    rlUnderwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.lineComplete = Utils.findRequiredView(source, R.id.line_complete, "field 'lineComplete'");
    view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onClick'");
    target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    rlCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DealSlipFragment target = this.target;
    // Clearing target first makes a second call throw here, before it would reach listener views
    // that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBin = null;
    target.tvToOffer = null;
    target.lineToOffer = null;
    target.tvToOfferCount = null;
    target.rlToOffer = null;
    target.tvUnderway = null;
    target.lineUnderway = null;
    target.tvUnderwayCount = null;
    target.rlUnderway = null;
    target.tvComplete = null;
    target.lineComplete = null;
    target.rlComplete = null;
    target.flContainer = null;

    llRecycleBinView.setOnClickListener(null);
    llRecycleBinView = null;
    rlToOfferView.setOnClickListener(null);
    rlToOfferView = null;
    rlUnderwayView.setOnClickListener(null);
    rlUnderwayView = null;
    rlCompleteView.setOnClickListener(null);
    rlCompleteView = null;
  }
}
