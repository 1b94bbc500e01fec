/*
 * Stand-in for the label printer vendor SDK (a device, which can't be had here): its small
 * helpers. Written from its callers in this app.
 */
package com.valnovan.manage.printer;

import android.app.Activity;
import android.widget.Toast;

public class Utils {

    /** Shows a short toast; may be called from any thread. Does nothing without an activity. */
    public static void toast(final Activity activity, final String message) {
        if (activity == null || message == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
