/*
 * Connects an IdentityVerifyActivity to its layout. The constructor looks up the four views by id,
 * stores them in the activity's fields and wires the complete button to onViewClicked through a
 * debouncing listener. unbind reverses this by clearing the fields and the click listener, and it
 * may run only once per binding.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class IdentityVerifyActivity_ViewBinding implements Unbinder {
  private IdentityVerifyActivity target;

  private View tvCompleteView;

  public IdentityVerifyActivity_ViewBinding(IdentityVerifyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityVerifyActivity_ViewBinding(final IdentityVerifyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // The button is kept here so unbind can still detach its listener after the activity's field
    // is cleared.
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityVerifyActivity target = this.target;
    // A second unbind fails with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.edtIdCard = null;
    target.tvComplete = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
