/*
 * Replacement of the XXPermissions library (not served): checks the requested runtime permissions
 * with ContextCompat.checkSelfPermission and calls back at once when all are granted; otherwise the
 * system asks the user through a headless PermissionFragment added to the activity, which reports
 * the answer. startPermissionActivity opens the app's settings page.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    /** Request code of the permission request and of the settings page. */
    public static final int REQUEST_CODE = 1024 + 1;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Granted already: onGranted(all, true) right away. Otherwise the system dialog is shown and
     * the answer arrives later.
     */
    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || permissions.isEmpty()) {
            return;
        }
        if (isGranted(activity, permissions)) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        PermissionFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_CODE);
        }
    }
}
