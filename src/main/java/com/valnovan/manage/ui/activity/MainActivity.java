/*
 * Hosts the six bottom-tab fragments in one container and switches between them by hiding and
 * showing, not by replacing. The fragments array is filled once in initThings, from fragments
 * restored by tag or newly created. selectTab adds each fragment on first use and tracks which one
 * is shown. The user loaded by the presenter and the two RxBus events reach directly into the deal
 * and slip fragments, and act only when that fragment has a view.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.common.BaseApp;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.fragment.DealFragment;
import com.valnovan.manage.ui.fragment.DealSlipFragment;
import com.valnovan.manage.ui.fragment.EntryOrdersFragment;
import com.valnovan.manage.ui.fragment.FarmerHallFragment;
import com.valnovan.manage.ui.fragment.MineFragment;
import com.valnovan.manage.ui.fragment.RecordFragment;
import com.valnovan.manage.ui.fragment.StatisticsFragment;
import com.valnovan.manage.ui.presenter.MainPresenter;
import com.valnovan.manage.ui.view.MainView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页：底部标签 交易、结算单、流水、统计、大厅、我的，每个标签一个 fragment。
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Tab indexes. They are also positions among llTabs' children, because a click maps its view
     * to a tab with indexOfChild.
     */
    public static final int TAB_DEAL = 0;
    public static final int TAB_SLIP = 1;
    public static final int TAB_RECORD = 2;
    public static final int TAB_STATISTICS = 3;
    public static final int TAB_HALL = 4;
    public static final int TAB_MINE = 5;

    /**
     * Each tab fragment is added under TAB_TAG plus its index, so it can be found again after the
     * activity is recreated.
     */
    private static final String TAB_TAG = "main_tab_";

    @BindView(R.id.ll_tabs)
    LinearLayout llTabs;

    private final com.cloud.common.ui.BaseFragment[] fragments = new com.cloud.common.ui.BaseFragment[6];
    private com.cloud.common.ui.BaseFragment currentFragment;
    /**
     * Starts at -1 so the first selectTab call never returns early.
     */
    private int currentTab = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The home screen is the root of the app: the start and login screens are closed.
        BaseApp.getInstance().finishOtherActivities(MainActivity.class);
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        // Restored fragments are hidden here and selectTab then shows only the deal tab. Tabs that
        // were not restored are made new but added only when first selected.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
            if (restored instanceof com.cloud.common.ui.BaseFragment) {
                fragments[i] = (com.cloud.common.ui.BaseFragment) restored;
                restoredTransaction.hide(restored);
            } else {
                fragments[i] = createTab(i);
            }
        }
        restoredTransaction.commitAllowingStateLoss();
        selectTab(TAB_DEAL);
        presenter.getUser();
    }

    private com.cloud.common.ui.BaseFragment createTab(int tab) {
        switch (tab) {
            case TAB_DEAL:
                return new DealFragment();
            case TAB_SLIP:
                return new DealSlipFragment();
            case TAB_RECORD:
                return new RecordFragment();
            case TAB_STATISTICS:
                return new StatisticsFragment();
            case TAB_HALL:
                return new FarmerHallFragment();
            case TAB_MINE:
                return new MineFragment();
        }
        // Only reached for an index outside 0 to 5.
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
        // The clicked view must be a direct child of llTabs, in TAB_ order. Otherwise indexOfChild
        // gives -1 and fragments[-1] throws.
        selectTab(llTabs.indexOfChild(view));
    }

    /**
     * Shows the tab's fragment and hides the one shown before; a fragment is added the first time.
     */
    private void selectTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // isAdded separates a fragment shown before, or restored, from one never added.
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            transaction.add(R.id.fl_container, fragments[tab], TAB_TAG + tab);
        }
        // Allows committing after state is saved, when a plain commit would throw.
        transaction.commitAllowingStateLoss();
        currentFragment = fragments[tab];
        currentTab = tab;
        // Every child of llTabs is updated, so only the child at the tab index appears selected.
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            llTabs.getChildAt(i).setSelected(i == tab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public void getUser(LoginInfoBean data) {
        // Stored app-wide; the deal tab receives it only if its view already exists.
        App.getInstance().userInfo = data;
        DealFragment dealFragment = (DealFragment) fragments[TAB_DEAL];
        if (dealFragment.getView() != null) {
            dealFragment.setUser(data);
        }
    }

    /**
     * A settlement order changed: "0", "1" and "2" open the 结算单 tab at 待开价, 未结清 or 已完成.
     * A held draft changed ("-1", "-2") or an order came back from the recycle bin ("3"): the
     * 挂单 list reloads and the counts are asked again.
     */
    @Subscribe(tags = {@Tag("deal_refresh")})
    public void dealRefresh(String position) {
        DealSlipFragment slipFragment = (DealSlipFragment) fragments[TAB_SLIP];
        // null when the slip fragment has no view yet; its tab rows cannot be clicked then.
        View[] tabs = slipFragment.getView() == null ? null
                : new View[]{slipFragment.rlToOffer, slipFragment.rlUnderway, slipFragment.rlComplete};
        int index;
        switch (position) {
            case "0":
            case "1":
            case "2":
                // Only "0" to "2" reach here, so parsing cannot fail; for example "2" gives index
                // 2, the rlComplete row.
                index = Integer.parseInt(position);
                break;
            case "-1":
            case "-2":
            case "3":
                // Only "3" also refreshes the slip counts.
                refreshEntryOrders(slipFragment, "3".equals(position));
                return;
            default:
                return;
        }
        if (tabs == null) {
            // With no view, the fragment is replaced by a new one built with the index, which
            // selectTab then adds.
            fragments[TAB_SLIP] = new DealSlipFragment(index);
        }
        // Returns early when the slip tab is already shown; the row click below still runs.
        selectTab(TAB_SLIP);
        if (tabs != null) {
            tabs[index].performClick();
        }
    }

    private void refreshEntryOrders(DealSlipFragment slipFragment, boolean slipCounts) {
        DealFragment dealFragment = (DealFragment) fragments[TAB_DEAL];
        // Each step runs only for fragments with a view, so an event that arrives before the deal
        // tab is built is dropped.
        if (dealFragment.getView() != null) {
            EntryOrdersFragment entryOrdersFragment = dealFragment.entryOrdersFragment;
            if (entryOrdersFragment != null && entryOrdersFragment.getView() != null) {
                entryOrdersFragment.onRefresh();
            }
            dealFragment.presenter.statisticsNum();
        }
        if (slipCounts && slipFragment.getView() != null) {
            slipFragment.presenter.statisticsNum();
        }
    }

    /**
     * A customer's summary chosen elsewhere fills the 开单 form of the 交易 tab.
     */
    @Subscribe(tags = {@Tag("set_statement_data")})
    public void setStatementData(Object data) {
        selectTab(TAB_DEAL);
        DealFragment dealFragment = (DealFragment) fragments[TAB_DEAL];
        if (dealFragment.getView() != null) {
            // The 开单 row is clicked first so the form is open before changeStatement fills it.
            // Data that arrives while the deal fragment has no view is not applied.
            dealFragment.rlStatement.performClick();
            dealFragment.changeStatement(data);
        }
    }
}
