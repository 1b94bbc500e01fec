/*
 * Home screen for the 种植户 role. It calls finishOtherActivities so this screen becomes the root,
 * then shows FarmerDealFragment in the container.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.fragment.FarmerDealFragment;

/**
 * 种植户身份的首页：今日交易。
 */
public class Main2Activity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        BaseApp.getInstance().finishOtherActivities(Main2Activity.class);
        // replace clears anything already in the container; commitAllowingStateLoss does not throw
        // if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new FarmerDealFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void initListeners() {
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
