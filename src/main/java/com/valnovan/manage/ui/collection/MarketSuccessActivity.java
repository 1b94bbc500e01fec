/*
 * Shows a fixed success screen from activity_market_success. Its only behaviour is the go-home
 * text, which switches to AddStaffActivity through UiSwitch.single, and it has no presenter and
 * empty setup hooks.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;

public class MarketSuccessActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_market_success;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, and nothing on this screen issues a request.
        return null;
    }

    /**
     * Despite the button's go-home name, this handler opens AddStaffActivity.
     */
    @OnClick(R.id.tv_go_home)
    public void onClick() {
        UiSwitch.single(this, AddStaffActivity.class);
    }
}
