/*
 * ButterKnife binding for EditGoodsGradingActivity. The constructor finds each annotated view in
 * the given root, assigns it to the activity's field, and wires the kg, piece and confirm views to
 * the activity's onClick; unbind reverses this. The three extra view fields keep the clickable
 * views so their listeners can still be removed after the activity's fields are cleared.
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

public class EditGoodsGradingActivity_ViewBinding implements Unbinder {
  private EditGoodsGradingActivity target;

  private View view7f0a0565;

  private View view7f0a05ba;

  private View view7f0a060a;

  public EditGoodsGradingActivity_ViewBinding(EditGoodsGradingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditGoodsGradingActivity_ViewBinding(final EditGoodsGradingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_kg, "field 'tvKg' and method 'onClick'");
    target.tvKg = Utils.castView(view, R.id.tv_kg, "field 'tvKg'", TextView.class);
    view7f0a0565 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piece, "field 'tvPiece' and method 'onClick'");
    target.tvPiece = Utils.castView(view, R.id.tv_piece, "field 'tvPiece'", TextView.class);
    view7f0a05ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0a060a = view;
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
    EditGoodsGradingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.edtType = null;
    target.tvKg = null;
    target.tvPiece = null;
    target.tvSure = null;
    target.llBottom = null;

    // Removing each listener drops the anonymous listener's hold on the activity once unbinding is
    // done.
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
  }
}
