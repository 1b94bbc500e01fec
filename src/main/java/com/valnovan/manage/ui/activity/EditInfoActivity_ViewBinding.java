/*
 * Binds the title bar and the edit text of EditInfoActivity by id, and clears them in unbind. A
 * second call to unbind throws IllegalStateException, because the target reference is cleared
 * first.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Looks up views from the window's decor view.
   */
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtInfo = null;
  }
}
