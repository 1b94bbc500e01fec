/*
 * Shows the version of the installed app. The text is filled once in initThings, and this screen
 * makes no presenter calls.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cloud.utils.PackageUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.presenter.AboutUsPresenter;
import com.valnovan.manage.ui.view.AboutUsView;

import butterknife.BindView;

/**
 * 关于我们：应用名称和版本号。
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The version name gets a "V" prefix, so a version name of 2.3.1 shows as V2.3.1.
        tvVersion.setText("V" + PackageUtils.getAppVersionName(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }
}
