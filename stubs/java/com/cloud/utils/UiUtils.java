/*
 * Replacement of the private com.cloud library (not available): display metric helpers.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.content.Context;

public class UiUtils {

    /** Converts dp to whole pixels, rounded to nearest. */
    public static int dp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
