/*
 * Replacement of the private com.cloud library (not available): external storage check.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.os.Environment;

public class SDUtils {

    /** True when external storage is mounted and writable. */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
