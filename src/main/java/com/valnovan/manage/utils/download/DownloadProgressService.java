package com.valnovan.manage.utils.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.cloud.utils.NotifyUtil;
import com.valnovan.manage.R;

/**
 * Bound service that shows the APK download progress in a notification. It uses the same
 * notification id (7) as UpdateInter.notify_progress, which replaces it when the file is saved.
 */
public class DownloadProgressService extends Service {

    private static final int NOTIFY_ID = 7;

    private final MyBinder binder = new MyBinder();
    private NotifyUtil notifyUtil;
    private PendingIntent pendingIntent;
    private volatile int lastProgress = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        notifyUtil = new NotifyUtil(this, NOTIFY_ID);
        // a tap on the notification brings the app back
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            pendingIntent = PendingIntent.getActivity(this, NOTIFY_ID, intent, flags);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // unbound before the download finished (the screen went away, which also cancels the
        // download): drop the progress notification that would otherwise stay on
        if (lastProgress < 100) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(NOTIFY_ID);
        }
        super.onDestroy();
    }

    public class MyBinder extends Binder {

        /** Shows progress 0..100; may be called from any thread. */
        public void notify_progress(int progress) {
            lastProgress = progress;
            String appName = getString(R.string.app_name);
            notifyUtil.notify_progress(pendingIntent, R.mipmap.ic_launcher, appName + "正在下载",
                    appName + "下载", "正在下载中...", false, false, false, progress, null);
        }
    }
}
