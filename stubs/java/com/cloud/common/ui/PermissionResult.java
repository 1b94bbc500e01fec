/*
 * Replacement of the private com.cloud library (not available): runtime-permission helpers shared
 * by the screen and fragment bases.
 */
package com.cloud.common.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

import java.util.ArrayList;
import java.util.List;

final class PermissionResult {

    private PermissionResult() {
    }

    /** The permissions of the list that are not granted yet. */
    static String[] missing(Context context, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** onGranted when every permission was granted, else onDenyed. */
    static void deliver(OnPermissionCallBack callBack, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callBack.onGranted();
        } else {
            callBack.onDenyed();
        }
    }

    /** A callback that hears only the grant. */
    static OnPermissionCallBack onGrant(final OnGrantCallBack callBack) {
        return new OnPermissionCallBack() {
            @Override
            public void onGranted() {
                callBack.onGranted();
            }

            @Override
            public void onDenyed() {
            }
        };
    }
}
