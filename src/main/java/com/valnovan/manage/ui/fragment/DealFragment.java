/*
 * Hosts two child tabs, a statement list and entry orders, in fl_container. Each tab click
 * highlights its tab with widgetSelected and then calls switchFragment, which adds the child on
 * first use and after that only hides and shows children, so each keeps its state.
 * presenter.statisticsNum is requested on init, on resume, when the fragment is shown again and on
 * the entry tab click; the result arrives in statisticsNum(bean), which updates the entry order
 * badge. The recycle bin link is visible only on the entry tab, and opening it depends on user
 * flags.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.StatisticsNumBean;
import com.valnovan.manage.ui.collection.RecycleBinActivity;
import com.valnovan.manage.ui.presenter.DealPresenter;
import com.valnovan.manage.ui.view.DealView;
import com.valnovan.manage.utils.DialogUtils;

public class DealFragment extends BaseFragment<DealPresenter> implements DealView {

    public CStatementFragment cStatementFragment;
    public EntryOrdersFragment entryOrdersFragment;
    /**
     * The child shown at the moment; it is null until the first switchFragment.
     */
    private com.cloud.common.ui.BaseFragment currentFragment;

    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.line_statement)
    View lineStatement;

    @BindView(R.id.tv_entry_order)
    TextView tvEntryOrder;
    @BindView(R.id.line_entry_order)
    View lineEntryOrder;

    @BindView(R.id.rl_statement)
    public RelativeLayout rlStatement;
    @BindView(R.id.rl_entry_order)
    public LinearLayout rlEntryOrder;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_entry_order_count)
    TextView tvEntryOrderCount;

    @BindView(R.id.ll_recycle_bin)
    LinearLayout llRecycleBin;

    private FragmentManager manager;

    @Override
    protected void initThings(View mRootView, Bundle savedInstanceState) {
        // The statement tab is created eagerly and selected first; the entry orders tab is created
        // only on its first click.
        cStatementFragment = new CStatementFragment();
        widgetSelected(0);
        switchFragment(cStatementFragment);
        presenter.statisticsNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.statisticsNum();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((MainActivity)getActivity()).presenter.getUser();
            presenter.statisticsNum();
            // Entry orders are refreshed only if that tab was created and its presenter exists.
            if(entryOrdersFragment != null && entryOrdersFragment.presenter != null){
                entryOrdersFragment.onRefresh();
            }
        }
    }

    public void changeStatement(Object result) {
        if (cStatementFragment != null) {
            cStatementFragment.statementData(result);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public DealPresenter createPresenter() {
        return new DealPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_deal;
    }

    /**
     * Three cases: the first switch replaces the container's contents; a child not yet added is
     * added while the current one is hidden; an already-added child is shown and the current one
     * hidden. Selecting the current child commits nothing.
     */
    private void switchFragment(com.cloud.common.ui.BaseFragment fragment) {

        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (currentFragment != fragment) {
            if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
                if (currentFragment == null) {
                    transaction.replace(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment)
                            .hide(currentFragment);
                }
            } else {
                if (null != currentFragment)
                    transaction.hide(currentFragment)
                            .show(fragment);
            }
            // Allows the switch even after state is saved, at the cost of losing it on recreation.
            transaction.commitAllowingStateLoss();
        }

        currentFragment = fragment;

    }

    @OnClick({R.id.rl_statement, R.id.rl_entry_order, R.id.ll_recycle_bin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_statement:
                llRecycleBin.setVisibility(View.GONE);
                if (cStatementFragment == null)
                    cStatementFragment = new CStatementFragment();


                widgetSelected(0);
                switchFragment(cStatementFragment);
                break;
            case R.id.rl_entry_order:
                llRecycleBin.setVisibility(View.VISIBLE);
                if (entryOrdersFragment == null)
                    entryOrdersFragment = new EntryOrdersFragment();

                widgetSelected(1);
                switchFragment(entryOrdersFragment);
                // The refresh is skipped while the child's presenter is still null.
                if(entryOrdersFragment.presenter != null){
                    entryOrdersFragment.onRefresh();
                }
                presenter.statisticsNum();
                break;

            case R.id.ll_recycle_bin:
                //回收站,特权账号可看
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.single(getActivity(), RecycleBinActivity.class);
                break;
        }
    }

    /**
     * 0 selects the statement tab and 1 the entry tab; any other value deselects both.
     */
    private void widgetSelected(int id) {
        tvStatement.setSelected(id == 0);
        lineStatement.setVisibility(id == 0 ? View.VISIBLE : View.GONE);

        tvEntryOrder.setSelected(id == 1);
        lineEntryOrder.setVisibility(id == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void statisticsNum(StatisticsNumBean statisticsNumBean) {
        // A count of 0 hides the badge; counts below 10 use shape_oval_one and counts of 10 or
        // more use shape_oval_two, so 9 gets the first shape and 12 the second.
        tvEntryOrderCount.setVisibility(statisticsNumBean.hangCount == 0 ? View.GONE : View.VISIBLE);
        if(statisticsNumBean.hangCount < 10){
            tvEntryOrderCount.setBackgroundResource(R.drawable.shape_oval_one);
        }
        if(statisticsNumBean.hangCount >= 10){
            tvEntryOrderCount.setBackgroundResource(R.drawable.shape_oval_two);
        }
        tvEntryOrderCount.setText(statisticsNumBean.hangCount + "");
    }

    /**
     * Depends on initThings having created cStatementFragment.
     */
    public void setUser(LoginInfoBean user) {
        cStatementFragment.setUser(user);
    }
}
