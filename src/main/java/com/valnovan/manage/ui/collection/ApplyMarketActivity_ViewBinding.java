/*
 * Connects ApplyMarketActivity to its layout. The constructor looks up each view by id, assigns it
 * to the matching field of the activity, and attaches a debounced listener that forwards clicks on
 * six views to the activity's onClick. Those six views are kept here so that unbind can detach
 * their listeners and clear every field, which leaves the activity holding no view references.
 * Binding happens once per instance, and a second unbind throws.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class ApplyMarketActivity_ViewBinding implements Unbinder {
  private ApplyMarketActivity target;

  private View tvAddPlaceView;

  private View tvSureView;

  private View tvSureEditView;

  private View tvCancelView;

  private View ivExplainView;

  private View ivSwitchView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public ApplyMarketActivity_ViewBinding(ApplyMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMarketActivity_ViewBinding(final ApplyMarketActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes the lookup throw, and the quoted description
    // names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtMarketName = Utils.findRequiredViewAsType(source, R.id.edt_market_name, "field 'edtMarketName'", EditText.class);
    target.rvPlace = Utils.findRequiredViewAsType(source, R.id.rv_place, "field 'rvPlace'", RecyclerView.class);
    // Found and cast in two steps because the same view serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_add_place, "field 'tvAddPlace' and method 'onClick'");
    target.tvAddPlace = Utils.castView(view, R.id.tv_add_place, "field 'tvAddPlace'", TextView.class);
    // Kept only so that unbind can remove the listener.
    tvAddPlaceView = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPrincipal = Utils.findRequiredViewAsType(source, R.id.edt_principal, "field 'edtPrincipal'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; initThings hides it for a user who can only quit.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_edit, "field 'tvSureEdit' and method 'onClick'");
    target.tvSureEdit = Utils.castView(view, R.id.tv_sure_edit, "field 'tvSureEdit'", TextView.class);
    tvSureEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onClick'");
    target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    ivExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Forwarded to onClick like the others, where no case matches its id.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check and the clearing use one value.
    ApplyMarketActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer references the view hierarchy.
    target.titleBar = null;
    target.edtMarketName = null;
    target.rvPlace = null;
    target.tvAddPlace = null;
    target.edtPrincipal = null;
    target.edtPhone = null;
    target.tvSure = null;
    target.llBottom = null;
    target.tvSureEdit = null;
    target.tvCancel = null;
    target.ivExplain = null;
    target.ivSwitch = null;

    // Each listener holds the activity, so it is detached before the stored view reference is
    // dropped.
    tvAddPlaceView.setOnClickListener(null);
    tvAddPlaceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSureEditView.setOnClickListener(null);
    tvSureEditView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
  }
}
