/*
 * Shows a single FarmerHallFragment, built with the argument "0", inside fl_container and asks it
 * to reload each time the activity resumes. No presenter is used; createPresenter returns null.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseFragment;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.fragment.FarmerHallFragment;

/**
 * 我的收藏
 */
public class MyFavoriteActivity extends BaseActivity {

    private FragmentManager manager;
    private FarmerHallFragment farmerHallFragment;
    private BaseFragment currentFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        initFragments();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The fragment is created once per activity instance and shown through the same switching
     * routine used for tabs.
     */
    private void initFragments() {
        farmerHallFragment = new FarmerHallFragment("0");
        switchFragment(farmerHallFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initFragments having set farmerHallFragment before the first resume; each
        // later return to this screen reloads the list.
        farmerHallFragment.onRefresh();
    }

    //切换tab
    private void switchFragment(BaseFragment targetFragment) {
        // Replaces the fragment currently shown: replace when nothing is shown yet, add and hide
        // the old one for a new fragment, or hide and show when the target was already added;
        // passing the current fragment again does nothing.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != targetFragment) {
            //没有被添加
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
            // commitAllowingStateLoss lets the switch run even after the activity state is saved,
            // at the cost of that change possibly being lost if the state is later restored.
            transaction.commitAllowingStateLoss();
        }
        this.currentFragment = targetFragment;
    }
}
