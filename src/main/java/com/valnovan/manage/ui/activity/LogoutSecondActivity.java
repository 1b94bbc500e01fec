/*
 * Second step of cancelling the account or dissolving the market, chosen by the "flag" extra ("1"
 * or "2"). It sets the title, sends an SMS code to the entered phone and, after a confirmation
 * dialog, submits the phone and code through the presenter. The presenter reports back through
 * sendSms, accountCancel and marketDelete. sendSms starts a 60-second countdown on the get-code
 * button, and onDestroy releases its Disposable. Account cancellation returns to
 * OneKeyLoginActivity with the other screens closed and the saved token removed, while market
 * dissolution closes this page and the earlier screens of that flow.
 */
package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.collection.ApplyMarketActivity;
import com.valnovan.manage.ui.presenter.LogoutSecondPresenter;
import com.valnovan.manage.ui.view.LogoutSecondView;
import com.valnovan.manage.utils.CountDownUtil;
import com.valnovan.manage.utils.VerifyUtil;

import io.reactivex.disposables.Disposable;

public class LogoutSecondActivity extends BaseActivity<LogoutSecondPresenter> implements LogoutSecondView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    private Disposable disposable;
    /**
     * "1" for account cancellation, "2" for market dissolution; it also decides the SMS type and
     * which presenter call the dialog makes.
     */
    private String flag;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_second;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(LogoutSecondActivity.this, Color.parseColor("#f5f5f5"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            // Only "1" and "2" change the title; any other value keeps the layout's title.
            switch (flag) {
                case "1":
                    titleBar.getTvTitle().setText("注销账户");
                    break;
                case "2":
                    titleBar.getTvTitle().setText("解散市场");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public LogoutSecondPresenter createPresenter() {
        return new LogoutSecondPresenter();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Both fields are read for either button, though only tv_login uses the code.
        String phoneNumber = edtPhone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phoneNumber)) {
                    RxToast.normal(getString(R.string.please_input_phone));
                    return;
                }

                if (!VerifyUtil.phone(phoneNumber)) {
                    RxToast.normal(getString(R.string.please_input_correct_phone));
                    return;
                }
                // The flag maps to the SMS type sent with the phone: "1" sends "2" and "2" sends
                // "3"; any other flag sends nothing.
                switch (flag) {
                    case "1":
                        presenter.sendSms(phoneNumber,"2");
                        break;
                    case "2":
                        presenter.sendSms(phoneNumber,"3");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_login:
                if (testData(phoneNumber, code)) {
                    DialogHelper dialogHelper = new DialogHelper().init(LogoutSecondActivity.this, Gravity.CENTER);
                    String title = null;
                    // Any flag other than "1" gets the market wording, though the sure button
                    // below acts only for "1" or "2".
                    if (TextUtils.equals("1", flag)){
                        title = "确定注销账户？";
                    }else
                        title = "确定解散市场？";
                    dialogHelper.setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, title)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                // The lambda captures phoneNumber and code as they were read when
                                // tv_login was pressed, so edits made while the dialog is open are
                                // not submitted.
                                switch (flag) {
                                    case "1":
                                        presenter.accountCancel(phoneNumber, code);
                                        break;
                                    case "2":
                                        presenter.marketDelete(phoneNumber, code);
                                        break;
                                    default:
                                        break;
                                }
                            }).show();
                }
                break;
        }

    }

    /**
     * Checks run in this order: phone present, code present, phone format. Each check stops at the
     * first failure with one toast, so a filled but malformed phone with an empty code reports the
     * missing code first.
     */
    private boolean testData(String phoneNumber, String code) {
        if (TextUtils.isEmpty(phoneNumber)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            RxToast.normal(getString(R.string.please_input_verification_code));
            return false;
        }

        if (!VerifyUtil.phone(phoneNumber)) {
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return false;
        }

        return true;
    }


    @Override
    public void marketDelete(RES ok) {
        // Asks BaseApp to remove the first confirmation page and ApplyMarketActivity before
        // finishing this one.
        BaseApp.getInstance().removeActivity(LogoutFirstActivity.class);
        BaseApp.getInstance().removeActivity(ApplyMarketActivity.class);
        finish();
    }

    @Override
    public void sendSms(RES ok) {
        // Starts a 60-second countdown on tvGetCode; only the most recent Disposable is kept for
        // onDestroy to release.
        disposable = CountDownUtil.countDown(LogoutSecondActivity.this, 60, tvGetCode);
    }

    @Override
    public void accountCancel(RES ok) {
        // The login screen is opened before the other activities are finished, and the token is
        // removed after that.
        UiSwitch.single(LogoutSecondActivity.this, OneKeyLoginActivity.class);
        BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
        SPUtil.remove("token");
        RxToast.normal("注销成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable stays null until the first successful sendSms, so this check covers leaving
        // without requesting a code.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void initListeners() {

    }
}
