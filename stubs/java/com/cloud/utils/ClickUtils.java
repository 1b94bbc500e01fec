/*
 * Replacement of the private com.cloud library (not available): repeated-click guard.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long MIN_INTERVAL_MS = 500;

    private static long lastClickTime = -MIN_INTERVAL_MS;

    /**
     * Returns true when the click may go ahead, i.e. no other click came within the last
     * MIN_INTERVAL_MS; every call counts as a click.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean allowed = now - lastClickTime >= MIN_INTERVAL_MS;
        lastClickTime = now;
        return allowed;
    }
}
