/*
 * Displays the user's QR code card from values passed in the starting intent: the QR image,
 * nickname, phone and avatar. It has no presenter and makes no request; all content comes from the
 * extras and is loaded into the views in initThings.
 */
package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;

public class MyQrCodeActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // The status bar colour and white title text are set before the extras check, so they
        // apply even when no extras arrive.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#22D59D"));

        titleBar.getTvTitle().setTextColor(Color.WHITE);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            String qrCode = bundle.getString("qrCode");
            String nickName = bundle.getString("nickName");
            String phone = bundle.getString("phone");
            String avatar = bundle.getString("avatar");

            // A missing phone extra shows the label followed by "null", since string concatenation
            // turns a null reference into that text.
            tvPhone.setText("电话：" + phone);
            tvName.setText(nickName);
            // Both image strings go to GlideUtils unchanged; no check for a missing value is made
            // here.
            GlideUtils.lImg(this, qrCode, ivQrCode);
            GlideUtils.lAvatar(this, avatar, ivAvatar);

        }


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen has no presenter, so nothing in it may call presenter.
        return null;
    }
}
