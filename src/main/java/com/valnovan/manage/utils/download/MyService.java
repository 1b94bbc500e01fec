package com.valnovan.manage.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service that runs the APK download (see UpdateInter). A download still running when the
 * service is destroyed (its activity went away) is cancelled.
 */
public class MyService extends Service {

    private final MyBinder binder = new MyBinder();
    private DownloadUtils downloadUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        downloadUtils = new DownloadUtils();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        downloadUtils.cancel();
        super.onDestroy();
    }

    public class MyBinder extends Binder {

        /** Downloads url in the background; the listener is called on that background thread. */
        public void startDownload(String url, DownloadUtils.DownloadListener listener) {
            downloadUtils.download(url, listener);
        }
    }
}
