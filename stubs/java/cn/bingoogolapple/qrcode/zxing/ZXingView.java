/*
 * Stand-in for the ZXing scanner view of BGAQRCode-Android (a camera device, and the library is
 * not served): the QRCodeView stand-in, which reports the code of the setting "qrscan.code" as
 * decoded. Made by layouts. Written from its callers in this app.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
