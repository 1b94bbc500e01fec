/*
 * Submits feedback through the shared service and uploads a file with its own OkHttp client.
 * feedBack passes the whole RES to the view. uploadFile builds a multipart POST carrying auth and
 * device headers, and on success it passes the raw response body to view.uploadSuccess as a string
 * for the view to parse.
 */
package com.valnovan.manage.ui.presenter;

import android.content.Context;
import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.FeedBackView;
import com.valnovan.manage.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public void feedBack(String content, String phone, String imageUrl, String type) {
        requestNormalData(NetEngine.getService().feedback(content, phone, imageUrl, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES res1 = (RES) res;
                view.feedBack(res1);
                return false;
            }
        }, true);
    }

    /**
     * The lock covers only building and enqueuing the call; the upload runs asynchronously, so two
     * uploads can still be in flight at once.
     */
    public synchronized void uploadFile(Context context, String module, File file) {
        // The version code is read once per upload, while the version name is read again inside
        // the interceptor for each request.
        int version = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        Dialog.showProgressingDialog(context);
        // A new client is built on every call, with a 10-second connect timeout and a 20-second
        // read timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        // The User-Agent is a semicolon-separated list of key/value pairs. The
                        // token is read from SPUtil under "token" when the request runs, not when
                        // the client is built.
                        Request authRequest = originalRequest.newBuilder()
                                .addHeader("User-Agent", "type/android;" + "app_version_code/" + version
                                        + ";" + "app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";"
                                        + "phone_brand/" + Build.BRAND + ";" + "phone_model/" + Build.MODEL + ";"
                                        + "system_version_code/" + Build.VERSION.SDK_INT + ";" + "system_version_name/" + Build.VERSION.RELEASE)
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                                .build();
                        return chain.proceed(authRequest);
                    }
                }).build();
        // The file part is labelled multipart/form-data rather than with the file's own media
        // type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The body has two form fields: "module" as text, and "file" carrying the file under its
        // own name.
        MultipartBody mMultipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + Constants.UPLOAD_PHOTO_URL)
                .post(mMultipartBody)
                .build();
        // enqueue returns at once, and OkHttp runs both callbacks on a background thread, so
        // view.uploadSuccess is called off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the progress dialog is closed; the view gets no call.
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                try {
                    // The view may have detached before the response arrives. A non-2xx response
                    // is dropped without telling the view.
                    if (response.isSuccessful() && view != null) {
                        view.uploadSuccess(response.body().string());
                    }
                } finally {
                    // Closing in finally releases the connection even if reading the body throws.
                    response.close();
                }
            }
        });
    }
}
