/*
 * Replacement of the private com.cloud library (not available): posts a progress notification
 * (used for the APK download). Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotifyUtil {

    private static final String CHANNEL_ID = "cloud_progress";
    private static final String CHANNEL_NAME = "下载进度";

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;

    public NotifyUtil(Context context, int notifyId) {
        this.context = context.getApplicationContext();
        this.notifyId = notifyId;
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts (or updates) this id's notification with a 0..100 progress bar. At 100 the bar is
     * removed, the notification can be swiped away, and doneContent (when not null) replaces
     * the content text. On Android 8+ sound, vibration and lights follow the (quiet) channel.
     */
    public void notify_progress(PendingIntent pendingIntent, int smallIcon, String ticker, String title,
                                String content, boolean sound, boolean vibrate, boolean lights,
                                int progress, String doneContent) {
        if (manager == null) {
            return;
        }
        boolean done = progress >= 100;
        int defaults = 0;
        if (sound) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon > 0 ? smallIcon : context.getApplicationInfo().icon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(done && doneContent != null ? doneContent : content)
                .setContentIntent(pendingIntent)
                .setDefaults(defaults)
                .setOnlyAlertOnce(true)
                .setOngoing(!done)
                .setAutoCancel(done);
        if (done) {
            builder.setProgress(0, 0, false);
        } else {
            builder.setProgress(100, Math.max(progress, 0), false);
        }
        try {
            manager.notify(notifyId, builder.build());
        } catch (SecurityException e) {
            // notification permission not granted (Android 13+): the download goes on silently
        }
    }
}
