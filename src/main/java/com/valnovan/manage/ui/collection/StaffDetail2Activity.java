/*
 * Hosts one StaffDataFragment in fl_container, configured from the launch extras. initThings reads
 * the type, ids, filters and date range, picks the fragment's label by type and passes the filters
 * on. It then hands the fragment to switchFragment. switchFragment tracks the visible fragment in
 * currentFragment and, in one transaction, replaces the container, adds the new fragment and hides
 * the old one, or hides the old one and shows the new one.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.fragment.StaffDataFragment;
import com.valnovan.manage.ui.presenter.StaffDetail2Presenter;
import com.valnovan.manage.ui.view.StaffDetail2View;

public class StaffDetail2Activity extends BaseActivity<StaffDetail2Presenter> implements StaffDetail2View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staff_detail2;
    }

    /**
     * The fragment last passed to switchFragment. It is null until the first call, and that null
     * decides between replace and add.
     */
    private BaseFragment currentFragment;
    private FragmentManager manager;

    private StaffDataFragment staffDataFragment;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            String staffId = bundle.getString("staffId");
            String customerId = bundle.getString("customerId");
            String seriesNo = bundle.getString("seriesNo");
            String categoryName = bundle.getString("categoryName");
            String gradeTitle = bundle.getString("gradeTitle");
            String startDate = bundle.getString("startDate");
            String endDate = bundle.getString("endDate");
            String title = bundle.getString("title");
            titleBar.getTvTitle().setText(title);
            // Type "1" passes customerId to setCustomerId, while type "2" passes staffId to the
            // same setter. Other values build no fragment.
            switch (type) {
                case "1":
                    staffDataFragment = new StaffDataFragment("总客户流水");
                    staffDataFragment.setCustomerId(customerId);
                    break;
                case "2":
                    staffDataFragment = new StaffDataFragment("员工收购");
                    staffDataFragment.setCustomerId(staffId);
                    break;
            }
            staffDataFragment.setSeriesNo(seriesNo);
            staffDataFragment.setCategoryName(categoryName);
            staffDataFragment.setGradeTitle(gradeTitle);
            staffDataFragment.setBeginTime(startDate);
            staffDataFragment.setEndTime(endDate);
        }
        switchFragment(staffDataFragment);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public StaffDetail2Presenter createPresenter() {
        return new StaffDetail2Presenter();
    }

    /**
     * On the first call currentFragment is null, so the container is replaced. Later calls with a
     * new fragment add it and hide the old one, and a fragment that is already added is simply
     * shown. A call with the current fragment commits nothing.
     */
    private void switchFragment(BaseFragment targetFragment) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.replace(R.id.fl_container, targetFragment);
                } else {
                    transaction.add(R.id.fl_container, targetFragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(targetFragment);
                }
            }
            // commitAllowingStateLoss lets the change go through even after the activity has saved
            // its state, where commit would throw. The change may then be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
        // Updated on every call, including the call that changes nothing.
        currentFragment = targetFragment;
    }
}
