/*
 * Collects a real name and an ID card number, and submits them through the presenter once both
 * fields hold text and the number passes the ID card check. The activity watches both edit texts
 * itself. On every edit it refreshes the cached name and idNum and enables the complete button
 * only when both are non-empty. A successful authRealName callback opens VerifyResultActivity with
 * type "1", while the title bar's right-hand text opens it with type "2" without submitting; both
 * paths then finish this screen. Back navigation picks a destination from the stored "type"
 * preference.
 */
package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.presenter.IdentityVerifyPresenter;
import com.valnovan.manage.ui.view.IdentityVerifyView;
import com.valnovan.manage.utils.VerifyUtil;

public class IdentityVerifyActivity extends BaseActivity<IdentityVerifyPresenter> implements IdentityVerifyView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * Trimmed copies of the two fields, rewritten by afterTextChanged so onViewClicked reads the
     * latest values without touching the views.
     */
    private String name;
    private String idNum;

    @Override
    public void initListeners() {
        // The right-hand title text skips verification: it goes straight to the result page with
        // type "2" and closes this screen.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(IdentityVerifyActivity.this,
                        VerifyResultActivity.class,
                        new BUN().putString("type", "2").ok());
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super runs first, so this screen closes and then one target is opened according to the
        // saved "type": "0" opens SelectIdentityActivity, "1" opens MainActivity and "2" opens
        // Main2Activity; any other value only closes this screen.
        super.onBackPressed();
        String type = SPUtil.getString("type");
        switch (type) {
            case "0": {
                UiSwitch.single(IdentityVerifyActivity.this, SelectIdentityActivity.class);
            }
            break;
            case "1": {
                UiSwitch.single(IdentityVerifyActivity.this, MainActivity.class);
            }
            break;
            case "2": {
                UiSwitch.single(IdentityVerifyActivity.this, Main2Activity.class);
            }
            break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_identity_verify;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Starts disabled; afterTextChanged is the only place that enables it.
        tvComplete.setEnabled(false);
        edtName.addTextChangedListener(this);
        edtIdCard.addTextChangedListener(this);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
    }

    @Override
    public IdentityVerifyPresenter createPresenter() {
        return new IdentityVerifyPresenter();
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // Only the ID number's format is checked here; the name just has to be non-empty, which
        // the button's enabled state already requires.
        if (!VerifyUtil.IDCard(idNum)) {
            RxToast.normal("请输入正确身份证号");
            return;
        }
        presenter.authType(name, idNum);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read on each change because one watcher serves both inputs and the
        // Editable argument does not say which one changed. For example, typing a name while the
        // ID field holds only spaces leaves idNum empty after trim, so the button stays disabled.
        name = edtName.getText().toString().trim();
        idNum = edtIdCard.getText().toString().trim();

        tvComplete.setEnabled(!TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(idNum));
    }

    @Override
    public void authRealName(RES ok) {
        UiSwitch.bundle(IdentityVerifyActivity.this,
                VerifyResultActivity.class,
                new BUN().putString("type", "1").ok());
        finish();
    }
}
