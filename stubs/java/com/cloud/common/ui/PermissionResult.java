/*
 * Replacement of the private com.cloud library (not available): reads a runtime-permission answer
 * for the screen and fragment bases.
 */
package com.cloud.common.ui;

import android.content.pm.PackageManager;

final class PermissionResult {

    private PermissionResult() {
    }

    static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
