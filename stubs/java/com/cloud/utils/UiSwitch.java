/*
 * Replacement of the private com.cloud library (not available): static screen navigation.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.ui.ImageBrowserActivity;

import java.util.ArrayList;

public class UiSwitch {

    public static void single(Context context, Class<?> target) {
        start(context, new Intent(context, target));
    }

    public static void bundle(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(context, intent);
    }

    public static void singleRes(Activity activity, Class<?> target, int requestCode) {
        activity.startActivityForResult(new Intent(activity, target), requestCode);
    }

    public static void bundleRes(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the full-screen image viewer on the given page. */
    public static void imageBrowser(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putStringArrayListExtra(ImageBrowserActivity.EXTRA_URLS, urls);
        intent.putExtra(ImageBrowserActivity.EXTRA_POSITION, position);
        start(context, intent);
    }

    /** Starts from the activity behind the context if there is one, otherwise as a new task. */
    private static void start(Context context, Intent intent) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
