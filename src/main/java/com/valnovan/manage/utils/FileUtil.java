/*
 * Saves a bitmap as a JPEG file in the app's own pictures folder, or in the cache folder when that
 * one is unavailable, and returns the file, or null when there is no bitmap, compression fails or
 * writing throws.
 */
package com.valnovan.manage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 把图片保存成 jpg 文件（应用自己的图片目录，不可用时用缓存目录），返回该文件，失败返回 null
     */
    public static File getImageGalleryFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The app's own pictures folder needs no storage permission; the cache folder is used when
        // external storage is not mounted.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                // The stream is still closed by the finally block on this and every other return
                // path.
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // out stays null when the FileOutputStream constructor throws, so there is nothing to
            // close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
