/*
 * Settings screen linking to the user agreement, the about page and the privacy policy, and
 * handling logout. initThings creates the quick-login SDK instance that the logout click uses.
 * Logout starts a mobile-number prefetch, removes the stored token, opens the one-key login screen
 * and asks the app to finish the other activities.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_agree_policy)
    BaseLinearLayout llAgreePolicy;
    @BindView(R.id.ll_about_us)
    BaseLinearLayout llAboutUs;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    private String type;
    /**
     * Obtained in initThings and used only by the exit click.
     */
    private QuickLogin login;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle paramBundle) {
        // The SDK instance is created with the application context rather than this activity.
        login = QuickLogin.getInstance(this.getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * The privacy row has no bound field; it only has this click binding.
     */
    @OnClick({R.id.ll_agree_policy, R.id.ll_about_us, R.id.ll_privacy, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree_policy: // 用户服务协议
                // The agreement and privacy entries open the same WebViewActivity and differ only
                // in the "from" extra.
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
                break;
            case R.id.ll_about_us:
                UiSwitch.single(this, AboutUsActivity.class);
                break;
            case R.id.ll_privacy:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
                break;
            case R.id.tv_exit:
                // The prefetch reports through callbacks that only dismiss a progress dialog. The
                // logout steps below run right after this call and do not depend on its outcome.
                login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                    @Override
                    public void onGetMobileNumberError(String token, String msg) {
                        Dialog.dismissProgressDialog();
                    }

                    @Override
                    public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                        Dialog.dismissProgressDialog();
                    }
                });// SDK预取号
                // The stored token is removed before any navigation.
                SPUtil.remove("token");
                // Order matters here: drop any recorded login activity, start a fresh one, then
                // finish every other activity except that login class, so the new login screen
                // remains.
                BaseApp.getInstance().removeActivity(OneKeyLoginActivity.class);
                UiSwitch.single(this, OneKeyLoginActivity.class);
                BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
                RxToast.normal("退出成功");
                break;
        }
    }
}
