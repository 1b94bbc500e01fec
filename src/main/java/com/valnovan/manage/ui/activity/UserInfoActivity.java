package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.MSG;
import com.valnovan.manage.ui.bean.OssUrlBean;
import com.valnovan.manage.ui.presenter.UserInfoPresenter;
import com.valnovan.manage.ui.view.UserInfoView;
import com.valnovan.manage.ui.widget.MineAvatarSingleDialog;

import java.io.File;

/**
 * 个人信息：头像、昵称、手机号。A new avatar is taken or picked through MineAvatarSingleDialog
 * (square crop) and uploaded with module "avatar"; the nickname is edited in EditInfoActivity;
 * 注销账户 opens LogoutFirstActivity with flag "1".
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Request code of EditInfoActivity; it must differ from the picker's 1 and 909.
     */
    private final int REQUEST_INFO = 100;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // MineFragment passes the name as shown there ("info") and the avatar URL ("avatar").
        tvName.setText(getIntent().getStringExtra("info"));
        GlideUtils.lAvatar(this, getIntent().getStringExtra("avatar"), ivAvatar);
        tvPhone.setText(App.getInstance().userInfo.phone);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @OnClick({R.id.ll_avatar, R.id.ll_name, R.id.ll_account_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // The result comes back in onActivityResult with 1 (album) or 909 (camera).
                new MineAvatarSingleDialog(this).setCrop(true).show();
                break;
            case R.id.ll_name:
                UiSwitch.bundleRes(this, EditInfoActivity.class,
                        new BUN().putString("info", tvName.getText().toString().trim()).ok(), REQUEST_INFO);
                break;
            case R.id.ll_account_cancel:
                UiSwitch.bundle(this, LogoutFirstActivity.class, new BUN().putString("flag", "1").ok());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_INFO:
                // EditInfoActivity has saved the nickname and returns it under "info".
                String info = data.getStringExtra("info");
                tvName.setText(info);
                App.getInstance().userInfo.userName = info;
                break;
            case MineAvatarSingleDialog.REQUEST_ALBUM:
            case MineAvatarSingleDialog.REQUEST_CAMERA:
                // Only the first item is used. The crop result is a file of its own; otherwise
                // Android 10+ needs the copied sandbox path.
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                String path;
                if (media.isCut()) {
                    path = media.getCutPath();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    path = media.getAndroidQToPath();
                } else {
                    path = media.getPath();
                }
                presenter.uploadFile("avatar", new File(path));
                break;
            default:
                break;
        }
    }

    /**
     * Receives the upload response body ({code, msg, data: [url]}). OkHttp calls it on a worker
     * thread, so the screen is updated on the main thread.
     */
    @Override
    public void uploadSuccess(String data) {
        final OssUrlBean ossUrlBean = new Gson().fromJson(data, OssUrlBean.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (ossUrlBean == null || ossUrlBean.data == null || ossUrlBean.data.isEmpty()) {
                    RxToast.normal(ossUrlBean != null && !TextUtils.isEmpty(ossUrlBean.msg) ? ossUrlBean.msg : "头像上传失败");
                    return;
                }
                String url = ossUrlBean.data.get(0);
                GlideUtils.lAvatar(UserInfoActivity.this, url, ivAvatar);
                App.getInstance().userInfo.avatar = url;
                // Listeners on "user_refresh" reload the user; the Mine tab reloads on resume.
                RxBus.get().post(MSG.USER_REFRESH, "");
                RxToast.normal("头像修改成功");
            }
        });
    }
}
