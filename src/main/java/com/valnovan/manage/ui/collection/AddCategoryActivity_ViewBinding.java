/*
 * Connects AddCategoryActivity's @BindView fields and @OnClick method to the views in its layout,
 * and undoes that in unbind. The constructor looks up each required view by id and casts it,
 * failing with a message that names the field if the view is absent. The three buttons get
 * listeners that forward to target.onClick. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View sureEditView;
  private View cancelView;
  private View sureView;

  public AddCategoryActivity_ViewBinding(AddCategoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCategoryActivity_ViewBinding(AddCategoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtCategory = Utils.findRequiredViewAsType(source, R.id.edt_category, "field 'edtCategory'", EditText.class);
    target.edtLossRate = Utils.findRequiredViewAsType(source, R.id.edt_loss_rate, "field 'edtLossRate'", EditText.class);
    target.edtFarmerRate = Utils.findRequiredViewAsType(source, R.id.edt_farmer_rate, "field 'edtFarmerRate'", EditText.class);
    target.edtCustomerRate = Utils.findRequiredViewAsType(source, R.id.edt_customer_rate, "field 'edtCustomerRate'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure_edit, "field 'tvSureEdit' and method 'onClick'");
    target.tvSureEdit = Utils.castView(view, R.id.tv_sure_edit, "field 'tvSureEdit'", TextView.class);
    sureEditView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, then passes the
    // view to onClick, whose switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCategoryActivity target = this.target;
    // target is cleared first, so a second call reaches this check and throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtCategory = null;
    target.edtLossRate = null;
    target.edtFarmerRate = null;
    target.edtCustomerRate = null;
    target.tvSureEdit = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBottom = null;

    // Removing the listeners stops the views from holding the old activity through the forwarding
    // callbacks.
    sureEditView.setOnClickListener(null);
    sureEditView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
