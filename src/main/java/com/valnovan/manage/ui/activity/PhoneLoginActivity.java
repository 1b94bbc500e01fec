/*
 * Logs in with a phone number and an SMS code. The activity watches both input fields:
 * afterTextChanged copies their trimmed text into phone and code, and enables the login button
 * only when both are non-empty. After a debounce check and a phone check, a click either asks the
 * presenter to send a code or logs in. Login goes ahead directly only when the policy view is
 * selected; otherwise a dialog's agree button does the same login. Presenter callbacks start a
 * 60-second countdown after a code is sent, store the session and open MainActivity after login,
 * or show the server message on failure.
 */
package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.PhoneLoginPresenter;
import com.valnovan.manage.ui.view.PhoneLoginView;
import com.valnovan.manage.ui.widget.PolicyAgreementView;
import com.valnovan.manage.utils.CountDownUtil;
import com.valnovan.manage.utils.VerifyUtil;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.disposables.Disposable;

/**
 * 手机验证码登录页面
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginView, TextWatcher {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;

    /**
     * These mirror the trimmed field text; they start empty, so a click before any typing stops at
     * the empty-phone check.
     */
    private String phone = "";
    private String code = "";
    /**
     * Holds the countdown started in sendSms so onDestroy can stop it from updating tvGetCode
     * after the screen is gone.
     */
    private Disposable disposable;

    @Override
    public void initListeners() {
        //监听选择的user协议和隐私政策
        pavPolicy.setOnAgreePolicyListener(new PolicyAgreementView.OnAgreePolicyListener() {
            @Override
            public void onSelectPolicy() {
                // Each tap flips the checkbox image's selected state.
                pavPolicy.ivAgreePolicy.setSelected(!pavPolicy.ivAgreePolicy.isSelected());
            }
        });
    }

    @Override
    protected void initThings(Bundle bundle) {
        // The login button starts disabled, and the same watcher is added to both fields so
        // editing either one rechecks it.
        tvLogin.setEnabled(false);
        edtCode.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        pavPolicy.ivAgreePolicy.setSelected(false);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }


    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Clicks that ClickUtils.isFastClick rejects are dropped before any checks run.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The phone is checked before the switch, so requesting a code also needs a valid number.
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                presenter.sendSms(phone, "1");
                break;
            case R.id.tv_login:
                // Without agreement, the policy dialog is shown instead; its agree button repeats
                // the login below.
                if (!pavPolicy.isSelected()) {
                    policyDialog();
                    return;
                }
                // The stored device_token is sent with the login request.
                String token = SPUtil.getString("device_token");
                presenter.phoneLogin(phone, code, token, "0");
                // allow_privacy is recorded and Umeng is initialised only on this path and the
                // dialog's agree path, after the user has agreed to the policies.
                SPUtil.putBoolean("allow_privacy", true);
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        phone = edtPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        // For example, a filled phone and a code of only spaces trim to an empty code, so the
        // button stays disabled.
        tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != disposable) {
            disposable.dispose();
        }
    }

    @Override
    public void phoneLogin(LoginInfoBean loginInfoBean) {
        // The role is stored under the key "type", next to the token and phone, before
        // MainActivity is opened through UiSwitch.single.
        SPUtil.putString("token", loginInfoBean.token);
        SPUtil.putString("type",  loginInfoBean.role);
        SPUtil.putString("phone", loginInfoBean.phone);
        UiSwitch.single(this, MainActivity.class);
    }

    @Override
    public void sendSms(RES res) {
        // Each successful send replaces disposable with a new 60-second countdown shown on
        // tvGetCode.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void fail(RES res) {
        LoginInfoBean data = (LoginInfoBean) res.getData();
        // Shows the server's message for any failed request.
        RxToast.normal(res.getMsg());
    }

    /**
     * The two titles in 《》 marks are found by indexOf in policyDialog, so the link spans depend on
     * this exact wording.
     */
    private String content = "为了更好地保障您的合法权益，请您阅读并同意《用户协议》和《隐私政策》";

    public void policyDialog() {
        DialogHelper dialogHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_cancel, "不同意")
                .setText(R.id.tv_sure, "同意")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing ticks the checkbox and then performs the same login, privacy
                        // flag and Umeng setup as the direct path.
                        pavPolicy.ivAgreePolicy.setSelected(true);
                        String token = SPUtil.getString("device_token");
                        presenter.phoneLogin(phone, code, token, "0");
                        SPUtil.putBoolean("allow_privacy", true);
                        UMConfigure.init(PhoneLoginActivity.this, "YOUR_UMENG_APP_KEY",
                                "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
                    }
                }).show();
        TextView tvContent = dialogHelper.getView(R.id.tv_content);
        tvContent.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // Each title is 6 characters including its brackets, so each span covers start to start +
        // 6; if a title is removed from content, indexOf returns -1 and setSpan gets a negative
        // start.
        int agreementStart = content.indexOf("《用户协议》");
        int privacyStart = content.indexOf("《隐私政策》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The links are drawn in #333333 without an underline.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens WebViewActivity with from set to Constants.agreement; the second span does
                // the same with Constants.privacy.
                UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class,
                        new BUN().putString("from", Constants.agreement).ok());
            }
        }, agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class,
                        new BUN().putString("from", Constants.privacy).ok());
            }
        }, privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //响应点击事件的话必须设置
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }


}
