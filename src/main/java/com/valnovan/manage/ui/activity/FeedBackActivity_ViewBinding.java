/*
 * Binds the view fields of FeedBackActivity by id, and routes clicks on the photo, submit and
 * return views to its onViewClicked method. The constructor looks up each required view under the
 * source view and casts it to the field's type. For the three clickable views it also stores the
 * raw View here, so unbind can remove their listeners. unbind clears the activity's fields and
 * then detaches those listeners. It can run only once: the target reference is cleared first, so a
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

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept here because unbind clears the matching activity fields before it removes the listeners.
   */
  private View ivPhotoView;
  private View tvSubmitView;
  private View tvReturnView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    // The message names both the field and the handler method, so a missing id shows up in the
    // binding error.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // All three listeners call the same handler, which tells them apart by the view's id, and the
    // debouncing collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtFeedback = null;
    target.ivPhoto = null;
    target.edtPhone = null;
    target.tvSubmit = null;
    target.llInput = null;
    target.tvReturn = null;
    target.llResult = null;
    target.tvCount = null;

    // Detaching the listeners means the views no longer hold references back to the activity after
    // unbind.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
