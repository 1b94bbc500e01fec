/*
 * Stand-in for the Umeng push SDK. The served package (com.umeng.umsdk:push) ships bytecode
 * without stack maps, which a JVM refuses to load, and a push service that sends to devices can't
 * be had here. Registering answers with the device token of the setting "umeng.push.token" (a
 * system property); without one it fails, as on a phone the push service can't reach. A message
 * set in "umeng.push.title" and "umeng.push.text" when the app registers is then handed to the
 * app's message handler, as the push service would send it. Answers are posted to the main thread.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

public class PushAgent {

    public static final String TOKEN_SETTING = "umeng.push.token";
    public static final String TITLE_SETTING = "umeng.push.title";
    public static final String TEXT_SETTING = "umeng.push.text";
    static final String NOT_REACHED = "无法连接推送服务";

    private static PushAgent instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent for each application. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** The handler that receives the messages pushed to this device. */
    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** Asks the push service for this device's token, then receives the message sent to it. */
    public void register(final IUmengRegisterCallback callback) {
        final String token = System.getProperty(TOKEN_SETTING, "");
        final String title = System.getProperty(TITLE_SETTING, "");
        final String text = System.getProperty(TEXT_SETTING, "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token.isEmpty()) {
                    callback.onFailure("", NOT_REACHED);
                    return;
                }
                callback.onSuccess(token);
                if ((!title.isEmpty() || !text.isEmpty()) && messageHandler != null) {
                    UMessage msg = new UMessage();
                    msg.title = title;
                    msg.text = text;
                    messageHandler.dealWithNotificationMessage(context, msg);
                }
            }
        });
    }
}
