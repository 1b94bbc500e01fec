/*
 * Reads a whole asset file as UTF-8 text in chunks of 4096 characters and returns it, or an empty
 * string when opening or reading fails.
 */
package com.valnovan.manage.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取 assets 里的 json 文件
 */
public class LocalJsonResolutionUtils {

    /**
     * 读取 assets/fileName 的内容（UTF-8），读取失败返回空字符串
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        try {
            InputStream in = context.getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            char[] buffer = new char[4096];
            int read;
            // read returns -1 at the end of the stream; only the first read characters are
            // appended, because the last chunk may not fill the buffer.
            while ((read = reader.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // reader stays null when open throws; closing it also closes the asset stream it
            // wraps.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
