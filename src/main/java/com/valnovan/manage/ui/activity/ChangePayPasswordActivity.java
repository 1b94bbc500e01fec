package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.ChangePayPasswordPresenter;
import com.valnovan.manage.ui.view.ChangePayPasswordView;
import com.valnovan.manage.utils.CountDownUtil;

import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

/**
 * 支付密码. The "type" extra picks the mode: "1" sets the first pay password (online pay in
 * CStatementFragment), "2" resets a forgotten one (PaySettingActivity, OtherFeeDetailActivity),
 * both with an SMS code sent to the account's phone; "3" changes it with the old password.
 */
public class ChangePayPasswordActivity extends BaseActivity<ChangePayPasswordPresenter> implements ChangePayPasswordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_sms)
    LinearLayout llSms;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_old_password)
    LinearLayout llOldPassword;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * SMS purpose sent with the code request. Login sends "1" and LogoutSecondActivity "2" and
     * "3"; this screen sends "4".
     */
    private static final String SMS_TYPE_PAY_PASSWORD = "4";
    /**
     * A pay password is exactly six digits.
     */
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");

    /**
     * "1" set, "2" reset, "3" change. Anything else is treated as a reset.
     */
    private String type;
    /**
     * The phone the code goes to: the one stored at login until getUser answers.
     */
    private String phone;
    private Disposable disposable;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("3", type)) {
            titleBar.setTitle("修改支付密码");
            llSms.setVisibility(View.GONE);
            llOldPassword.setVisibility(View.VISIBLE);
        } else {
            titleBar.setTitle(TextUtils.equals("1", type) ? "设置支付密码" : "重置支付密码");
            llSms.setVisibility(View.VISIBLE);
            llOldPassword.setVisibility(View.GONE);
            phone = SPUtil.getString(SPManager.PHONE);
            showPhone();
            presenter.getUser();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public ChangePayPasswordPresenter createPresenter() {
        return new ChangePayPasswordPresenter();
    }

    private void showPhone() {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            tvPhone.setText("验证码将发送至 " + phone.substring(0, 3) + "****" + phone.substring(7));
        } else if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText("验证码将发送至 " + phone);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    RxToast.normal("未获取到手机号码，请稍后重试");
                    presenter.getUser();
                    return;
                }
                presenter.sendSms(phone, SMS_TYPE_PAY_PASSWORD);
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    }

    /**
     * Checks the form in order, showing only the first problem, then sends the change or the set.
     */
    private void submit() {
        String oldPassword = edtOldPassword.getText().toString().trim();
        String code = edtCode.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        String confirmPassword = edtConfirmPassword.getText().toString().trim();
        boolean change = TextUtils.equals("3", type);
        if (change) {
            if (TextUtils.isEmpty(oldPassword)) {
                RxToast.normal("请输入原支付密码");
                return;
            }
            if (!PAY_PASSWORD.matcher(oldPassword).matches()) {
                RxToast.normal("请输入6位数字支付密码");
                return;
            }
        } else if (TextUtils.isEmpty(code)) {
            RxToast.normal(getString(R.string.please_input_verification_code));
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            RxToast.normal("请输入新支付密码");
            return;
        }
        if (!PAY_PASSWORD.matcher(newPassword).matches()) {
            RxToast.normal("请输入6位数字支付密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            RxToast.normal("请再次输入新支付密码");
            return;
        }
        if (!TextUtils.equals(newPassword, confirmPassword)) {
            RxToast.normal("两次输入的密码不一致");
            return;
        }
        if (change) {
            // Sent as oldPassword, newPassword, confirmPassword.
            presenter.changePayPwd(oldPassword, newPassword, confirmPassword);
        } else {
            // Sent as newPassword, confirmPassword, verificationCode.
            presenter.setPayPwd(newPassword, confirmPassword, code);
        }
    }

    @Override
    public void getUser(LoginInfoBean user) {
        phone = user.phone;
        showPhone();
    }

    @Override
    public void sendSms(RES data) {
        // The 60-second countdown starts only once the code has been sent.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void setPayPwd(RES data) {
        // A pay password now exists, so online pay no longer asks to set one.
        App.getInstance().isPwd = "0";
        RxToast.normal(TextUtils.equals("1", type) ? "设置成功" : "重置成功");
        finish();
    }

    @Override
    public void changePayPwd(RES data) {
        RxToast.normal("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable stays null until a code has been sent.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
