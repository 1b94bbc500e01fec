/*
 * A settings screen with two rows that both open ChangePayPasswordActivity and differ only in the
 * "type" extra they pass: "3" for changing the payment password and "2" for resetting it. No
 * presenter is created and both init hooks are empty, so clicks only navigate.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;

/**
 * 支付设置
 */
public class PaySettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rl_change_password)
    LinearLayout rlChangePassword;
    @BindView(R.id.rl_reset_password)
    LinearLayout rlResetPassword;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen makes no requests of its own.
        return null;
    }


    @OnClick({R.id.rl_change_password, R.id.rl_reset_password})
    public void onViewClicked(View view) {
        // The clicked row's id picks the type value; for example, tapping rl_reset_password opens
        // ChangePayPasswordActivity with type "2".
        switch (view.getId()) {
            case R.id.rl_change_password:
                UiSwitch.bundle(PaySettingActivity.this, ChangePayPasswordActivity.class,
                        new BUN().putString("type", "3").ok());
                break;
            case R.id.rl_reset_password:
                UiSwitch.bundle(PaySettingActivity.this, ChangePayPasswordActivity.class,
                        new BUN().putString("type", "2").ok());
                break;
        }
    }

}
