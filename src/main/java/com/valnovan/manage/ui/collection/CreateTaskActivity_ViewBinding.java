package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the task form views. The cancel, sure, publish and both select buttons send their
 * clicks to onViewClicked.
 */
public class CreateTaskActivity_ViewBinding implements Unbinder {
  private CreateTaskActivity target;

  private View tvCategorySelectView;
  private View tvCustomerSelectView;
  private View tvCancelView;
  private View tvSureView;
  private View tvPublishView;

  public CreateTaskActivity_ViewBinding(CreateTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTaskActivity_ViewBinding(final CreateTaskActivity target, View source) {
    this.target = target;

    View view;
    target.edtCustomerName = Utils.findRequiredViewAsType(source, R.id.edt_customer_name, "field 'edtCustomerName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCategory = Utils.findRequiredViewAsType(source, R.id.edt_category, "field 'edtCategory'", EditText.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.edtFarmerRate = Utils.findRequiredViewAsType(source, R.id.edt_farmer_rate, "field 'edtFarmerRate'", EditText.class);
    target.edtCustomerRate = Utils.findRequiredViewAsType(source, R.id.edt_customer_rate, "field 'edtCustomerRate'", EditText.class);
    target.edtLossRate = Utils.findRequiredViewAsType(source, R.id.edt_loss_rate, "field 'edtLossRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_category_select, "field 'tvCategorySelect' and method 'onViewClicked'");
    target.tvCategorySelect = Utils.castView(view, R.id.tv_category_select, "field 'tvCategorySelect'", TextView.class);
    tvCategorySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_select, "field 'tvCustomerSelect' and method 'onViewClicked'");
    target.tvCustomerSelect = Utils.castView(view, R.id.tv_customer_select, "field 'tvCustomerSelect'", TextView.class);
    tvCustomerSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPartner = Utils.findRequiredViewAsType(source, R.id.rv_partner, "field 'rvPartner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCustomerName = null;
    target.edtPhone = null;
    target.edtCategory = null;
    target.llCategory = null;
    target.edtFarmerRate = null;
    target.edtCustomerRate = null;
    target.edtLossRate = null;
    target.tvCategorySelect = null;
    target.tvCustomerSelect = null;
    target.llBottom = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.titleBar = null;
    target.tvPublish = null;
    target.rvPartner = null;

    tvCategorySelectView.setOnClickListener(null);
    tvCategorySelectView = null;
    tvCustomerSelectView.setOnClickListener(null);
    tvCustomerSelectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
