package com.valnovan.manage.utils.download;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK to &lt;external storage&gt;/app.apk, the file that UpdateInter's
 * notification opens.
 */
public class DownloadUtils {

    private static final String TAG = "DownloadUtils";
    private static final String APK_NAME = "app.apk";

    public interface DownloadListener {
        /** Whole percent 0..100, called only when it changes. */
        void onProgress(int progress);

        /** Called once the whole file is written. Not called when the download fails. */
        void onFileSaved(File file);
    }

    private final File dir;
    private final OkHttpClient client;

    public DownloadUtils() {
        dir = Environment.getExternalStorageDirectory();
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Starts the download. It and both listener callbacks run on an OkHttp background thread.
     * A failure is only logged.
     */
    public void download(final String url, final DownloadListener listener) {
        if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            Log.e(TAG, "download failed, bad url: " + url);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "download failed: HTTP " + response.code() + " " + url);
                        return;
                    }
                    File apk = save(response.body(), listener);
                    if (apk != null) {
                        listener.onFileSaved(apk);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Stops the downloads still running; they end as failures. */
    public void cancel() {
        client.dispatcher().cancelAll();
    }

    /** Writes the body to app.apk. Returns null on failure. */
    private File save(ResponseBody body, DownloadListener listener) {
        File apk = new File(dir, APK_NAME);
        InputStream in = null;
        OutputStream out = null;
        try {
            long total = body.contentLength();
            long done = 0;
            int last = -1;
            byte[] buf = new byte[8192];
            int len;
            in = body.byteStream();
            out = new FileOutputStream(apk);
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                done += len;
                if (total > 0) {
                    int progress = (int) Math.min(100, done * 100 / total);
                    if (progress != last) {
                        last = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            // the length may be unknown or short, so make sure 100 is reported
            if (last != 100) {
                listener.onProgress(100);
            }
            return apk;
        } catch (IOException e) {
            Log.e(TAG, "download failed", e);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
