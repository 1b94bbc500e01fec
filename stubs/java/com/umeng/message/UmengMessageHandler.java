/*
 * Stand-in for the Umeng push SDK: receives the messages pushed to this device. The SDK would show
 * a message as a system notification; here nothing is shown unless the app handles it.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
