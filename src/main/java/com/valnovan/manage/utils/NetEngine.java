/*
 * Builds and caches one Retrofit ApiService for the current base host, with RxJava call adapters
 * and Gson conversion. An interceptor adds to each request a User-Agent describing the app and
 * device and a Bearer token read from preferences when the request is sent. getService is
 * synchronized, so concurrent callers share one build.
 */
package com.valnovan.manage.utils;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.valnovan.manage.constants.ApiService;
import com.valnovan.manage.constants.SPManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiService on Constants.getBaseHost(). Every request carries the same
 * User-Agent and Authorization headers as the photo uploads.
 */
public class NetEngine {

    private static ApiService service;
    private static String serviceHost;

    /**
     * The service is built again when the host setting changes.
     */
    public static synchronized ApiService getService() {
        String host = Constants.getBaseHost();
        // The cached service is compared by the host it was built for, so switching servers takes
        // effect on the next call; callers still holding the older service keep using the old
        // host.
        if (service == null || !host.equals(serviceHost)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The token is read for each request, so a new login takes effect
                            // without rebuilding the client.
                            Request request = chain.request().newBuilder()
                                    .addHeader("User-Agent", userAgent())
                                    .addHeader("Authorization", "Bearer " + SPUtil.getString(SPManager.TOKEN))
                                    .build();
                            return chain.proceed(request);
                        }
                    }).build();
            service = new Retrofit.Builder()
                    .baseUrl(host + "/")
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceHost = host;
        }
        return service;
    }

    private static String userAgent() {
        BaseApp app = BaseApp.getInstance();
        // Fields are name/value pairs joined by ";" with no trailing separator; the version code
        // and name come from the installed package.
        return "type/android;" + "app_version_code/" + PackageUtils.getAppVersionCode(app)
                + ";" + "app_version_name/" + PackageUtils.getAppVersionName(app) + ";"
                + "phone_brand/" + Build.BRAND + ";" + "phone_model/" + Build.MODEL + ";"
                + "system_version_code/" + Build.VERSION.SDK_INT + ";" + "system_version_name/" + Build.VERSION.RELEASE;
    }
}
