package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.cloud.common.BaseApp;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.presenter.MainPresenter;
import com.valnovan.manage.ui.view.MainView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页：底部标签 交易、结算单、流水、统计、大厅、我的，每个标签一个 fragment。
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    public static final int TAB_DEAL = 0;
    public static final int TAB_SLIP = 1;
    public static final int TAB_RECORD = 2;
    public static final int TAB_STATISTICS = 3;
    public static final int TAB_HALL = 4;
    public static final int TAB_MINE = 5;

    @BindView(R.id.ll_tabs)
    LinearLayout llTabs;

    private final com.cloud.common.ui.BaseFragment[] fragments = new com.cloud.common.ui.BaseFragment[6];
    private com.cloud.common.ui.BaseFragment currentFragment;
    private int currentTab = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The home screen is the root of the app: the start and login screens are closed.
        BaseApp.getInstance().finishOtherActivities(MainActivity.class);
        int first = -1;
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = createTab(i);
            llTabs.getChildAt(i).setVisibility(fragments[i] == null ? View.GONE : View.VISIBLE);
            if (first < 0 && fragments[i] != null) {
                first = i;
            }
        }
        if (first >= 0) {
            selectTab(first);
        }
        presenter.getUser();
    }

    /**
     * The fragment of a tab; null for a tab that is not in the app yet, whose button is hidden.
     */
    protected com.cloud.common.ui.BaseFragment createTab(int tab) {
        return null;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @OnClick({R.id.tv_tab_deal, R.id.tv_tab_slip, R.id.tv_tab_record, R.id.tv_tab_statistics,
            R.id.tv_tab_hall, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        selectTab(llTabs.indexOfChild(view));
    }

    /**
     * Shows the tab's fragment and hides the one shown before; a fragment is added the first time.
     */
    public void selectTab(int tab) {
        if (tab < 0 || tab >= fragments.length || fragments[tab] == null || tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            transaction.add(R.id.fl_container, fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragments[tab];
        currentTab = tab;
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            llTabs.getChildAt(i).setSelected(i == tab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public void getUser(LoginInfoBean data) {
        App.getInstance().userInfo = data;
    }
}
