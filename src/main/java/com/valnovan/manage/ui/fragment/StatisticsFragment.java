/*
 * Hosts the year, month and day statistics pages in one container and switches among them from
 * three tabs. Each page is a StatisticsContentFragment built with 0, 1 or 2 and created on its
 * first selection. switchFragment adds a new page or shows an added one and hides the previous
 * one, so hidden pages keep their state. The month page is shown first.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;

public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_year_report)
    TextView tvYearReport;
    @BindView(R.id.tv_month_report)
    TextView tvMonthReport;
    @BindView(R.id.tv_day_report)
    TextView tvDayReport;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private StatisticsContentFragment dayFragment; // 日
    private StatisticsContentFragment monthFragment; // 月
    private StatisticsContentFragment yearFragment; // 年
    private FragmentManager manager;
    private BaseFragment currentFragment;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        // After recreation, the child manager already holds old pages in the container that no
        // field points to. Removing them keeps them from lying under the fresh month page.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getChildFragmentManager().beginTransaction();
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_container) restored.remove(f);
            }
            restored.commitAllowingStateLoss();
        }
        monthFragment = new StatisticsContentFragment(1);
        switchFragment(monthFragment);
        widgetSelected(1);
    }

    /**
     * Marks exactly one tab as selected for 0 (year), 1 (month) or 2 (day); any other value clears
     * all three.
     */
    private void widgetSelected(int type){
        tvYearReport.setSelected(0 == type);
        tvMonthReport.setSelected(1 == type);
        tvDayReport.setSelected(2 == type);
    }

    @OnClick({R.id.tv_year_report, R.id.tv_month_report, R.id.tv_day_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year_report:
                if(yearFragment == null) yearFragment = new StatisticsContentFragment(0);
                widgetSelected(0);
                switchFragment(yearFragment);
                break;
            case R.id.tv_month_report:
                if(monthFragment == null) monthFragment = new StatisticsContentFragment(1);
                widgetSelected(1);
                switchFragment(monthFragment);
                break;
            case R.id.tv_day_report:
                if(dayFragment == null) dayFragment = new StatisticsContentFragment(2);
                widgetSelected(2);
                switchFragment(dayFragment);
                break;
        }
    }

    /**
     * Nothing is committed if the page is already current. A page not yet added is added and the
     * current one hidden, while an added page is shown and the current one hidden.
     */
    private void switchFragment(BaseFragment baseFragment) {
        manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (currentFragment != baseFragment) {
            if (!baseFragment.isAdded()) {
                if (currentFragment == null) {
                    ft.add(R.id.fl_container, baseFragment);
                } else {
                    ft.add(R.id.fl_container, baseFragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null)
                    ft.hide(currentFragment).show(baseFragment);
            }
            // commitAllowingStateLoss avoids the exception a plain commit raises once state has
            // been saved, at the cost of losing the change if the host is then recreated.
            ft.commitAllowingStateLoss();
        }
        currentFragment = baseFragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
