/*
 * First confirmation page for either cancelling the account (flag "1") or dissolving the market
 * (flag "2"), with the flag taken from the launching extras. The flag picks which of two layouts
 * is shown and is passed unchanged to LogoutSecondActivity when the user agrees. Declining just
 * closes the page.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;

public class LogoutFirstActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_agree_logout)
    TextView tvAgreeLogout;
    @BindView(R.id.tv_not_logout)
    TextView tvNotLogout;

    private String flag;

    @Override
    protected int provideContentViewId() {
        // Reads flag, which only register assigns; any value other than "1" or "2" returns 0.
        switch (flag) {
            case "1":
                return R.layout.activity_logout_first_1;
            case "2":
                return R.layout.activity_logout_first_2;
        }
        return 0;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void register() {
        // super runs before the extras are read; flag stays null when the intent carries no
        // extras.
        super.register();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
    }

    @OnClick({R.id.tv_not_logout, R.id.tv_agree_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_logout:
                finish();
                break;
            // This page stays open; LogoutSecondActivity asks BaseApp to remove it after a market
            // is dissolved.
            case R.id.tv_agree_logout:
                UiSwitch.bundle(LogoutFirstActivity.this, LogoutSecondActivity.class,
                        new BUN().putString("flag",flag)
                        .ok());
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }
}
