/*
 * Replacement of the private com.cloud library (not available): opens an app's page in the
 * installed app market. Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class AppUtils {

    public static void openApplicationMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
