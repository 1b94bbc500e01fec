/*
 * Looks up the scan screen's title bar and camera scanner in its view tree and clears them again
 * in unbind. Each lookup throws at once if the layout lacks the id or the view has a different
 * type; the quoted field name shows up in that error.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

/**
 * Binds the scan screen: the title bar and the camera scanner.
 */
public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  public QrScanActivity_ViewBinding(QrScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'zxingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    QrScanActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields of a screen that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.zxingView = null;
  }
}
