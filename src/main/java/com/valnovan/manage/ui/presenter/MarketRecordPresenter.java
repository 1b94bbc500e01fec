/*
 * Backs the purchase-condition record screen. Four service calls go through requestNormalData, and
 * two methods upload files over their own OkHttpClient. Both uploads share one pattern. They show
 * a progress dialog and build a client whose interceptor adds user-agent and bearer-token headers.
 * They post a multipart form to the base host, then close the dialog and pass the raw response
 * body string to MarketRecordView. Only categoryList reports to a caller-supplied listener instead
 * of the view.
 */
package com.valnovan.manage.ui.presenter;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.AllMarketImgBean;
import com.valnovan.manage.ui.bean.MarketRecordBean;
import com.valnovan.manage.ui.view.MarketRecordView;
import com.valnovan.manage.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MarketRecordPresenter extends BasePresenter<MarketRecordView> {

    /**
     * 求购条件编辑
     */
    public void marketBuyEdit(String leader, String phone, String addressJson, String buyJson, String licenseImg, String marketImg, String remark,
                              String delImgIds) {
        // All eight arguments go to marketBuyEdit unchanged and in the same order, and the view
        // receives the full RES.
        requestNormalData(NetEngine.getService().marketBuyEdit(leader, phone, addressJson, buyJson, licenseImg, marketImg, remark, delImgIds),
                res -> {
                    view.marketBuyEdit((RES) res);
                    return false;
                });
    }

    /**
     * 求购条件详情
     */
    public void marketBuyDetail() {
        requestNormalData(NetEngine.getService().marketBuyDetail(), res -> {
            view.marketBuyDetail((MarketRecordBean) res.getData());
            return false;
        });
    }

    /**
     * 获取全部市场图片
     */
    public void getAllMarketImg() {
        requestNormalData(NetEngine.getService().getAllMarketImg(), res -> {
            view.getAllMarketImg((AllMarketImgBean) res.getData());
            return false;
        });
    }

    /**
     * 分类列表
     */
    public void categoryList(String keyWords, OnAcceptResListener resListener) {
        // No lambda is built here, so the caller's OnAcceptResListener receives the result
        // directly and no view method is called.
        requestNormalData(NetEngine.getService().marketCategoryList(keyWords), resListener);
    }

    /**
     * Posts every file in the list as a "file" part, plus one "module" field, to
     * /tapi/file/ossUpload, then passes the response body string to view.uploadSuccess.
     * synchronized covers only building and enqueueing the request. The upload itself finishes
     * after the method returns, so two calls can still be in flight together.
     */
    public synchronized void uploadFile(String module, List<File> files) {
        // view must be non-null here, since its context is read to show the dialog.
        Dialog.showProgressingDialog(view.getContext());
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        // A new client with a 10 s connect and 20 s read timeout is built on every call instead of
        // being taken from NetEngine.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The value is semicolon-separated name/value pairs such as
                    // "type/android;app_version_code/<code>;…", ending with the OS API level and
                    // release name.
                    String userAgent =
                            "type/android" +
                                    ";app_version_code/" + versionCode +
                                    ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                    ";phone_brand/" + Build.BRAND +
                                    ";phone_model/" + Build.MODEL +
                                    ";system_version_code/" + Build.VERSION.SDK_INT +
                                    ";system_version_name/" + Build.VERSION.RELEASE;
                    request = request.newBuilder()
                            .addHeader("User-Agent", userAgent)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // An empty list still sends a request that carries only the module field.
        for (File file : files) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // Every part shares the form name "file", and its filename is
            // System.currentTimeMillis() followed by ".jpg", not the file's own name.
            builder.addFormDataPart("file", System.currentTimeMillis() + ".jpg", fileBody);
        }
        builder.addFormDataPart("module", module);
        MultipartBody multipartBody = builder.build();
        // enqueue returns at once, and the callbacks below run later on an OkHttp worker thread,
        // not on the caller's thread.
        client.newCall(new Request.Builder().url(Constants.getBaseHost() + "/tapi/file/ossUpload").post(multipartBody).build()).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure only the dialog is closed; the view is not told.
                        Dialog.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The dialog is dismissed before the status check, so it also closes for
                        // codes outside 200–299.
                        Dialog.dismissProgressDialog();
                        try {
                            if (response.isSuccessful()) {
                                // The reply arrives after this method has returned, so view is
                                // checked for null before the body is read.
                                if (view != null) {
                                    view.uploadSuccess(response.body().string());
                                }
                            }
                        } finally {
                            // Closing in finally releases the response even if reading the body or
                            // the view callback throws.
                            response.close();
                        }
                    }
                });
    }

    /**
     * 上传证照
     */
    public synchronized void uploadLicense(String name, File file) {
        Dialog.showProgressingDialog(view.getContext());
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String userAgent =
                            "type/android" +
                                    ";app_version_code/" + versionCode +
                                    ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                    ";phone_brand/" + Build.BRAND +
                                    ";phone_model/" + Build.MODEL +
                                    ";system_version_code/" + Build.VERSION.SDK_INT +
                                    ";system_version_name/" + Build.VERSION.RELEASE;
                    request = request.newBuilder()
                            .addHeader("User-Agent", userAgent)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // The part is typed multipart/form-data and keeps the file's own name, unlike the
        // timestamp names in uploadFile.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", name)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();
        client.newCall(new Request.Builder().url(Constants.getBaseHost() + Constants.UPLOAD_PHOTO_URL).post(requestBody).build()).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Dialog.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Dialog.dismissProgressDialog();
                        try {
                            if (response.isSuccessful()) {
                                if (view != null) {
                                    view.uploadLicense(response.body().string());
                                }
                            }
                        } finally {
                            response.close();
                        }
                    }
                });
    }
}
