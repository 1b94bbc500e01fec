/*
 * Replacement of the private com.cloud library (not available): image loading into ImageViews.
 * Glide is not used; this is a plain loader. http(s) URLs are fetched with OkHttp, content://
 * and file:// URIs and plain paths are read locally; bytes are decoded with BitmapFactory
 * (downsampled to the view or screen size) on a background thread, kept in a small memory
 * cache, and set on the main thread if the view still wants that URL.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GlideUtils {

    private static final int IMG_PLACEHOLDER = 0xFFEEEEEE;
    private static final int AVATAR_PLACEHOLDER = 0xFFCCCCCC;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Decoded bitmaps, keyed by url and decode size; an eighth of the heap at most. */
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /** The url each view is waiting for (main thread only); a view reused for another url drops older results. */
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();

    /** Plain image with a light grey placeholder. */
    public static void lImg(Context context, String url, ImageView imageView) {
        load(context, url, imageView, false);
    }

    /** Avatar: shown as a circle, with a grey circle placeholder. */
    public static void lAvatar(Context context, String url, ImageView imageView) {
        load(context, url, imageView, true);
    }

    /** Avatar variant used in lists; also a circle with the grey circle placeholder. */
    public static void lAvatar2(Context context, String url, ImageView imageView) {
        load(context, url, imageView, true);
    }

    private static void load(final Context context, final String url, final ImageView imageView,
                             final boolean circle) {
        if (imageView == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    load(context, url, imageView, circle);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(url)) {
            WANTED.remove(imageView);
            imageView.setImageDrawable(placeholder(circle));
            return;
        }
        final Context appContext = (context != null ? context : imageView.getContext()).getApplicationContext();
        final int size = targetSize(imageView);
        final String key = url + "@" + size;
        WANTED.put(imageView, key);

        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            show(imageView, cached, circle);
            return;
        }
        imageView.setImageDrawable(placeholder(circle));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(appContext, url, size);
                if (bitmap == null) {
                    return;
                }
                CACHE.put(key, bitmap);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (key.equals(WANTED.get(imageView))) {
                            show(imageView, bitmap, circle);
                        }
                    }
                });
            }
        });
    }

    private static void show(ImageView imageView, Bitmap bitmap, boolean circle) {
        if (circle) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
            drawable.setCircular(true);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static Drawable placeholder(boolean circle) {
        if (circle) {
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(AVATAR_PLACEHOLDER);
            return oval;
        }
        return new ColorDrawable(IMG_PLACEHOLDER);
    }

    /** The larger side of the view when it is laid out, otherwise the larger side of the screen. */
    private static int targetSize(ImageView imageView) {
        int size = Math.max(imageView.getWidth(), imageView.getHeight());
        if (size > 0) {
            return size;
        }
        DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /** Reads and decodes the image; null on any failure. Runs on a worker thread. */
    private static Bitmap decode(Context context, String url, int size) {
        try {
            byte[] data = read(context, url);
            if (data == null || data.length == 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int larger = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (larger / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    private static byte[] read(Context context, String url) throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            try {
                ResponseBody body = response.body();
                return response.isSuccessful() && body != null ? body.bytes() : null;
            } finally {
                response.close();
            }
        }
        InputStream in;
        if (url.contains("://")) {
            in = context.getContentResolver().openInputStream(Uri.parse(url));
        } else {
            in = new FileInputStream(url);
        }
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
