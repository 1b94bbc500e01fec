/*
 * Decides the first screen from the stored login token. With a token, the next screen opens only
 * after the presenter returns the user to getUser, so the splash stays up during that request.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.SplashPresenter;
import com.valnovan.manage.ui.view.SplashView;

/**
 * 启动页：有登录凭证时加载用户信息并进入首页，没有时进入一键登录页。An expired session is sent to the
 * login screen by RES.isOk.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // TextUtils.isEmpty treats a null token and "" alike, so a token that was never saved
        // counts as logged out.
        if (TextUtils.isEmpty(SPUtil.getString(SPManager.TOKEN))) {
            UiSwitch.single(this, OneKeyLoginActivity.class);
            // Finishing takes the splash off the back stack, so back from the next screen does not
            // come here.
            finish();
        } else {
            presenter.getUser();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void getUser(LoginInfoBean data) {
        // The user is stored app-wide before MainActivity starts, so it is already set when that
        // screen opens.
        App.getInstance().userInfo = data;
        UiSwitch.single(this, MainActivity.class);
        finish();
    }
}
