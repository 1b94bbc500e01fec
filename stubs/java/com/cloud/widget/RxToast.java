/*
 * Replacement of the private com.cloud library (not available): short toasts shown with the
 * application context, callable from any thread. Written from its callers.
 */
package com.cloud.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;

public class RxToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The toast on screen, cancelled when the next one comes so messages do not queue up. */
    private static Toast current;

    public static void normal(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    private static void show(final String msg) {
        if (TextUtils.isEmpty(msg) || BaseApp.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(msg);
                }
            });
        }
    }

    private static void showNow(String msg) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT);
        current.show();
    }
}
