/*
 * Stand-in for the Umeng statistics SDK. The served package (com.umeng.umsdk:common) ships
 * bytecode without stack maps, which a JVM refuses to load, so the app's analytics set-up calls
 * this instead. It records whether the SDK was pre-initialised and initialised, and with what.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean initialized;

    /** Allowed before the user accepted the privacy policy; collects nothing. */
    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    /** Starts the statistics, once the privacy policy has been accepted. */
    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }

    public static boolean isInit(Context context) {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }
}
