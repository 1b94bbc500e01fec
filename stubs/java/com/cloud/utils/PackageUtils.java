/*
 * Replacement of the private com.cloud library (not available): app version lookup and APK
 * installation. Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class PackageUtils {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    /** versionName of this app, or "" if it cannot be read. */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionCode of this app, or 0 if it cannot be read. */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * Hands the APK to the system installer. From Android 7 a file:// Uri may not leave the app,
     * so there a content Uri from a FileProvider with authority "<package>.fileprovider" is used
     * when the app declares one.
     */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri(context, apk), APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static Uri apkUri(Context context, File apk) {
        if (Build.VERSION.SDK_INT >= 24) {
            String authority = context.getPackageName() + ".fileprovider";
            if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
                try {
                    return FileProvider.getUriForFile(context, authority, apk);
                } catch (IllegalArgumentException e) {
                    // the file lies outside the provider's paths; fall back to a file Uri
                }
            }
        }
        return Uri.fromFile(apk);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
