/*
 * Collects feedback text, an optional phone number and an optional single photo, then submits them
 * through FeedBackPresenter. On submit the input is validated. If a photo was picked, it is
 * uploaded first, and uploadSuccess takes the first returned URL and only then calls
 * presenter.feedBack. Without a photo, feedBack is called straight away. content and phone are
 * saved to fields at submit time because the upload callback reads them later. When feedBack
 * succeeds, the settings activity is removed from the app's list of open screens and this screen
 * finishes.
 */
package com.valnovan.manage.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OssBean;
import com.valnovan.manage.ui.presenter.FeedBackPresenter;
import com.valnovan.manage.ui.view.FeedBackView;
import com.valnovan.manage.utils.FileUtil;
import com.valnovan.manage.utils.ImagePictureSelectorUtils;
import com.valnovan.manage.utils.VerifyUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/** 意见反馈
 *
 */

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_count)
    TextView tvCount;

    //反馈内容
    private String content;
    //联系手机号
    private String phone;
    /**
     * This fixed value is sent as the type of every feedback from this screen.
     */
    private String type = "3";
    //图片路径
    private String photoUri;
    //oss 上传之后返回的url
    private String ossUrl;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feed_back;
    }


    @Override
    public void initListeners() {
        //反馈输入的内容
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length, and the submit button is enabled only
                // while the text contains something other than spaces.
                tvCount.setText("" + edtFeedback.getText().toString().trim().length());
                //有内容时才可提交
                tvSubmit.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        //初始页面
        llInput.setVisibility(View.VISIBLE);
        // The result layout starts hidden, and nothing in this class shows it.
        llResult.setVisibility(View.GONE);
        //默认禁用提交按钮
        tvSubmit.setEnabled(false);
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    //反馈成功
    @Override
    public void feedBack(RES res) {
        // Closes the settings screen as well, so leaving this screen does not go back to it.
        App.getInstance().removeActivity(SettingActivity.class);
        finish();
    }

    //图片上传结果
    @Override
    public void uploadSuccess(String bean) {
        // The upload reply arrives as a JSON string, and "0" in its code field is treated as
        // success.
        OssBean ossBean = new Gson().fromJson(bean, OssBean.class);

        if (TextUtils.equals("0", ossBean.code)) {
            List<String> imgUrlsList = ossBean.data;
            // Feedback is sent only when at least one URL came back, and only the first URL is
            // used.
            if (imgUrlsList != null && imgUrlsList.size() > 0) {
                ossUrl = imgUrlsList.get(0);
                presenter.feedBack(content, phone, ossUrl, type);
            }
        } else {
            // The toast is posted to the main thread, so it shows no matter which thread delivers
            // this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.normal(ossBean.msg);
                }
            });
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_submit, R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // The picker opens only after both storage permissions are granted; a denial shows
                // a toast instead.
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        ImagePictureSelectorUtils.singleSelect(FeedBackActivity.this);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal(getString(R.string.failed_photo));
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_submit:
                content = edtFeedback.getText().toString().trim();
                phone = edtPhone.getText().toString().trim();
                // The phone number is optional, so the format check runs only when something was
                // typed.
                if (!TextUtils.isEmpty(phone) && !VerifyUtil.phone(phone)) {
                    RxToast.normal("请输入正确手机号");
                    return;
                }
                // The trimmed content must be between 10 and 200 characters: 9 is rejected, and
                // both 10 and 200 are accepted.
                if (content.length() < 10) {
                    RxToast.normal("请输入最少10个字");
                    return;
                }
                if (content.length() > 200) {
                    RxToast.normal("输入内容过长");
                    return;
                }
                if (photoUri != null) {
                    //先上传图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(photoUri), "r")) {
                            if (parcelFileDescriptor != null) {
                                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                Bitmap bitmap;
                                // Both the descriptor and the stream are closed by
                                // try-with-resources once the bitmap is decoded.
                                try (FileInputStream inputStream = new FileInputStream(fileDescriptor)) {
                                    bitmap = BitmapFactory.decodeStream(inputStream);
                                }
                                File fil = FileUtil.getImageGalleryFile(this, bitmap);
                                String tag = "feedBack";
                                presenter.uploadFile(this, tag, fil);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            RxToast.normal("图片读取失败");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //执行上传
                        presenter.uploadFile(this, "feedBack", new File(photoUri));
                    }
                } else {
                    // ossUrl is still unset here, because it is assigned only after an upload.
                    presenter.feedBack(content, phone, ossUrl, type);

                }


                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is taken to be the photo picker's result; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //只选一张
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and it replaces any earlier choice.
            photoUri = mediaList.get(0).getPath();
            ivPhoto.setImageURI(Uri.parse(photoUri));
        }
    }

}
