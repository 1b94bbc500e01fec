/*
 * Replacement of the private com.cloud library (not available): static SharedPreferences access
 * on the application context. Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.common.BaseApp;

public class SPUtil {

    private static final String FILE_NAME = "cloud_sp";

    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when the key is missing. */
    public static String getString(String key) {
        String value = sp().getString(key, "");
        return value == null ? "" : value;
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** The stored value, or false when the key is missing. */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
