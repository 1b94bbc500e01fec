/*
 * Wallet screen that fetches the current user through the presenter on start and on
 * pull-to-refresh, keeping the returned bean in userBean. Five tappable views share one click
 * handler. That handler does nothing until a user bean has arrived; after that, a tap on the
 * pay-setting row opens PaySettingActivity.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.MyWalletPresenter;
import com.valnovan.manage.ui.view.MyWalletView;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_auth_money)
    TextView tvAuthMoney;
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_money_detail)
    LinearLayout llMoneyDetail;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.ll_pay_setting)
    LinearLayout llPaySetting;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String isPwd;

    /**
     * Null until the first getUser callback; the click handler uses it as a loaded-yet check.
     */
    private LoginInfoBean userBean;

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // super.onRefresh runs first, then the user is fetched again; userBean is replaced when
        // the callback arrives.
        presenter.getUser();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.getUser();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        // The bean is kept for the click guard; no text view is written here.
        this.userBean = bean;
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_recharge, R.id.ll_money_detail, R.id.ll_bank_card, R.id.ll_pay_setting})
    public void onViewClicked(View view) {

        // Taps that come before the user has loaded are ignored for every bound view.
        if (userBean == null)
            return;

        switch (view.getId()) {

            case R.id.ll_pay_setting:

                UiSwitch.single(this, PaySettingActivity.class);

                break;
        }


    }
}
