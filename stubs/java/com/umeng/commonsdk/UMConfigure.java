/*
 * Stand-in for the Umeng statistics SDK. The served package (com.umeng.umsdk:common) ships
 * bytecode without stack maps, which a JVM refuses to load, so the app's analytics set-up calls
 * this instead. No statistics are collected or sent from here, so the calls have nothing to do.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Allowed before the user accepted the privacy policy; collects nothing. */
    public static void preInit(Context context, String key, String channel) {
    }

    /** Would start the statistics once the privacy policy has been accepted; there are none here. */
    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
    }
}
