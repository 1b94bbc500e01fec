/*
 * Stand-in for the camera QR code scanner view of BGAQRCode-Android (a camera device, and the
 * library is not served). There is no camera: the view is a dark area where the preview would be,
 * and while spotting it "sees" the code of a setting on this machine, the system property
 * "qrscan.code", and reports it to its delegate once, on the main thread, as a decoded scan is
 * reported. Without the setting nothing is ever decoded, as with a camera that sees no code.
 * Written from its callers in this app.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public static final String CODE_SETTING = "qrscan.code";

    /** Receives the decoded text of a scan. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /** The camera could not be opened; this stand-in has none to open and never calls it. */
        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF333333);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Starts the camera, shows the scan frame and looks for a code, as startSpot does. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    /**
     * Looks for a code: the code of the setting, if any, follows. After one decoded code it stops
     * looking, until this is called again.
     */
    public void startSpot() {
        final String code = System.getProperty(CODE_SETTING, "");
        spotting = true;
        if (code.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!spotting || delegate == null) {
                    return;
                }
                spotting = false;
                delegate.onScanQRCodeSuccess(code);
            }
        });
    }

    /** Stops the camera; a code not yet reported is dropped. */
    public void stopCamera() {
        spotting = false;
    }

    /** Stops the camera and lets go of the delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
