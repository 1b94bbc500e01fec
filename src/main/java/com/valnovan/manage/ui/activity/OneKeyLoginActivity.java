/*
 * Offers carrier-based one-tap login with the number the SDK prefetches, and falls back to
 * PhoneLoginActivity. initThings prefetches the number and enables the one-tap button only on
 * success. The click then asks the SDK for a token, which the presenter sends to the server. A
 * successful server reply arrives in oneKeyLogin, which stores the session and opens MainActivity;
 * a failed reply arrives in fail.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.umeng.commonsdk.UMConfigure;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.Constant;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.OneKeyLoginPresenter;
import com.valnovan.manage.ui.view.OneKeyLoginView;
import com.valnovan.manage.ui.widget.PolicyAgreementView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 一键登录页面：运营商取号后用本机号码登录，也可以改用手机验证码登录。
 */
public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginPresenter> implements OneKeyLoginView {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_one_key_login)
    TextView tvOneKeyLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;

    /**
     * Created in initThings and used again by the click, so initThings must run first.
     */
    private QuickLogin login;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        login = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        // Disabled until a number is prefetched. On error the button stays disabled and only the
        // other login remains.
        tvOneKeyLogin.setEnabled(false);
        login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                tvMobile.setText(mobileNumber);
                tvOneKeyLogin.setEnabled(true);
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                // The error text takes the number's place.
                tvMobile.setText(msg);
            }
        });
    }

    @Override
    public void initListeners() {
        pavPolicy.setOnAgreePolicyListener(new PolicyAgreementView.OnAgreePolicyListener() {
            @Override
            public void onSelectPolicy() {
                // Each tap flips the agreement checkbox's selected state.
                pavPolicy.ivAgreePolicy.setSelected(!pavPolicy.ivAgreePolicy.isSelected());
            }
        });
    }

    @Override
    public OneKeyLoginPresenter createPresenter() {
        return new OneKeyLoginPresenter();
    }

    @OnClick({R.id.tv_one_key_login, R.id.tv_other_login})
    public void onViewClicked(View view) {
        // The click is handled only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_one_key_login:
                // Nothing is sent and no dialog is shown until the agreement check passes.
                if (!pavPolicy.isSelected()) {
                    RxToast.normal("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // Dismissed in both token callbacks.
                Dialog.showProgressingDialog(this);
                login.onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String YDToken, String accessCode) {
                        Dialog.dismissProgressDialog();
                        // The carrier's access code and the SDK token go to the server, which
                        // exchanges them for the phone number.
                        presenter.oneKeyLogin(accessCode, YDToken, SPUtil.getString(SPManager.DEVICE_TOKEN), "0");
                        // Consent is recorded and the analytics SDK is started only after the
                        // agreement check above has passed.
                        SPUtil.putBoolean(SPManager.ALLOW_PRIVACY, true);
                        UMConfigure.init(OneKeyLoginActivity.this, Constant.UMENG_APP_KEY, Constant.CHANNEL,
                                UMConfigure.DEVICE_TYPE_PHONE, Constant.UMENG_MESSAGE_SECRET);
                    }

                    @Override
                    public void onGetTokenError(String YDToken, String msg) {
                        Dialog.dismissProgressDialog();
                        RxToast.normal(msg);
                        // A failed token sends the user to the SMS login screen.
                        UiSwitch.single(OneKeyLoginActivity.this, PhoneLoginActivity.class);
                    }
                });
                break;
            case R.id.tv_other_login:
                UiSwitch.single(this, PhoneLoginActivity.class);
                break;
        }
    }

    @Override
    public void oneKeyLogin(LoginInfoBean loginInfoBean) {
        // The same values as the SMS login stores.
        SPUtil.putString(SPManager.TOKEN, loginInfoBean.token);
        // The role is kept under the TYPE key.
        SPUtil.putString(SPManager.TYPE, loginInfoBean.role);
        SPUtil.putString(SPManager.PHONE, loginInfoBean.phone);
        // MainActivity itself also calls finishOtherActivities when it starts.
        UiSwitch.single(this, MainActivity.class);
        finish();
    }

    @Override
    public void fail(RES res) {
        // Server errors only show their message, and the user can try again.
        RxToast.normal(res.getMsg());
    }
}
