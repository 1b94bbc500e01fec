/*
 * Looks up EditAddressActivity's six view fields by id and attaches a debouncing click listener to
 * five views, all forwarding to onViewClicked. Each clicked view is kept in its own field so that
 * unbind can remove its listener. unbind also nulls the activity's fields and this object's own
 * references.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View tvAddressClickView;
  private View tvLocationClickView;
  private View ivDefaultClickView;
  private View tvSaveClickView;
  private View ivQuestionMarkClickView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // The description string names both the field and the method and appears only in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    // castView checks the found view's type and throws if it is not a TextView.
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps on any debounced view until its
    // reset runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'onViewClicked'");
    target.ivDefault = Utils.castView(view, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    ivDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_question_mark has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "method 'onViewClicked'");
    ivQuestionMarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titleBar = null;
    target.edtName = null;
    target.tvAddress = null;
    target.tvLocation = null;
    target.ivDefault = null;
    target.tvSave = null;

    // Removing each listener drops the views' references back to the activity through the
    // anonymous listeners.
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    ivDefaultClickView.setOnClickListener(null);
    ivDefaultClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    ivQuestionMarkClickView.setOnClickListener(null);
    ivQuestionMarkClickView = null;
  }
}
