package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the scan screen: the camera area, the code input and its confirm button (onViewClicked).
 */
public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  private View sureView;

  public QrScanActivity_ViewBinding(QrScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrScanActivity_ViewBinding(final QrScanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.flCamera = Utils.findRequiredViewAsType(source, R.id.fl_camera, "field 'flCamera'", FrameLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.flCamera = null;
    target.edtCode = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
