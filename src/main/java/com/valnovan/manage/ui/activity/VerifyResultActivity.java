package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.RealNameSuccessPresenter;
import com.valnovan.manage.ui.view.RealNameSuccessView;

/**
 * End of the real-name and identity steps. The "type" extra is "1" after a successful
 * verification (IdentityVerifyActivity) and "2" when it was skipped or an identity was just chosen
 * (IdentityVerifyActivity 跳过, SelectIdentityActivity). The user is reloaded, and the button (or
 * back) opens the home screen of the stored SP type, as IdentityVerifyActivity's back press does.
 */
public class VerifyResultActivity extends BaseActivity<RealNameSuccessPresenter> implements RealNameSuccessView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify_result;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        if (TextUtils.equals("1", getIntent().getStringExtra("type"))) {
            titleBar.setTitle("实名认证");
            tvResult.setText("认证成功");
            tvTips.setText("您已完成实名认证");
        } else {
            titleBar.setTitle("设置完成");
            tvResult.setText("设置成功");
            tvTips.setText("您暂未完成实名认证，可稍后再进行认证");
        }
        // The verification or the chosen identity changed the user, so it is loaded again.
        presenter.getUser();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RealNameSuccessPresenter createPresenter() {
        return new RealNameSuccessPresenter();
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        App.getInstance().userInfo = loginInfoBean;
    }

    @OnClick(R.id.tv_go_home)
    public void onViewClicked() {
        goHome();
    }

    @Override
    public void onBackPressed() {
        // The earlier steps are finished, so back also goes on instead of leaving the app.
        goHome();
    }

    /**
     * The stored "type" picks the next screen: "0" (no identity yet) the identity choice, "2" the
     * planter's home, anything else the main screen.
     */
    private void goHome() {
        String type = SPUtil.getString(SPManager.TYPE);
        if (TextUtils.equals("0", type)) {
            UiSwitch.single(this, SelectIdentityActivity.class);
        } else if (TextUtils.equals("2", type)) {
            UiSwitch.single(this, Main2Activity.class);
        } else {
            UiSwitch.single(this, MainActivity.class);
        }
        finish();
    }
}
