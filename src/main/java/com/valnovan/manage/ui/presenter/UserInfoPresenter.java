/*
 * Uploads one file as a multipart POST under a progress dialog and passes the server's reply text
 * to the view. Each call builds its own OkHttp client. That client's interceptor adds a
 * device-describing User-Agent and a bearer token read from stored preferences. The call is
 * queued, so the dialog is dismissed and the view notified from OkHttp's callback thread after
 * uploadFile returns.
 */
package com.valnovan.manage.ui.presenter;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.manage.ui.view.UserInfoView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UserInfoPresenter extends BasePresenter<UserInfoView>
{
    /**
     * The lock covers only building and queuing the call; the upload itself runs later, so a
     * second call can start before the first ends.
     */
    public synchronized void uploadFile(String module, File file)
    {
        Dialog.showProgressingDialog(view.getContext());
        // Captured by the interceptor lambda, which needs an effectively final local; the version
        // name and token are read each time a request is sent.
        final int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).addInterceptor(chain ->
        {
            // With version code 12 the header starts
            // "type/android;app_version_code/12;app_version_name/", then brand, model, SDK level
            // and release follow in the same key/value form.
            Request request = chain.request().newBuilder().addHeader("User-Agent", "type/android" + ";app_version_code/" + versionCode + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext())
                    + ";phone_brand/" + Build.BRAND
                    + ";phone_model/" + Build.MODEL
                    + ";system_version_code/" + Build.VERSION.SDK_INT
                    + ";system_version_name/" + Build.VERSION.RELEASE).addHeader("Authorization", "Bearer " + SPUtil.getString("token")).build();
            return chain.proceed(request);
        }).build();
        RequestBody imgRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("module", module).addFormDataPart("file", file.getName(), imgRequestBody).build();
        Request request = new Request.Builder().url(Constants.getBaseHost() + Constants.UPLOAD_PHOTO_URL).post(requestBody).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback()
        {
            @Override
            public void onFailure(final Call call, final IOException e)
            {
                // On a network failure only the dialog is dismissed; the view gets no callback.
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException
            {
                Dialog.dismissProgressDialog();
                try
                {
                    if (response.isSuccessful())
                    {
                        if (UserInfoPresenter.this.view != null)
                            UserInfoPresenter.this.view.uploadSuccess(response.body().string());
                    }
                }
                finally
                {
                    // Runs whether or not the reply succeeded or the view was present, releasing
                    // the response body.
                    response.close();
                }
            }
        });
    }
}
