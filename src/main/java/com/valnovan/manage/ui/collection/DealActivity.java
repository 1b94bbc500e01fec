/*
 * Hosts one CStatementFragment, built from the order number in the launch extras, and decides
 * whether the screen may close. The title bar's left arrow and the hardware back key both copy
 * three flags from that fragment and apply the same rule. If no flag calls for saving, the screen
 * finishes. Otherwise a dialog appears whose tv_cancel button clicks the fragment's own tvSave
 * view. The fragment is created only in initThings, so both back paths depend on that having run
 * with extras present.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.StatisticsNumBean;
import com.valnovan.manage.ui.fragment.CStatementFragment;
import com.valnovan.manage.ui.presenter.DealPresenter;
import com.valnovan.manage.ui.view.DealView;

public class DealActivity extends BaseActivity<DealPresenter> implements DealView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private FragmentManager manager;
    /**
     * Last fragment passed to switchFragment. It is compared by identity, so passing the same
     * instance again commits no transaction.
     */
    private BaseFragment currentFragment;

    private CStatementFragment cStatementFragment;

    /**
     * Copies of the fragment's public flags, refreshed at the start of each back press and not
     * kept in sync at any other time.
     */
    private boolean showKeyboard;
    private boolean isChangeData;
    private boolean isChangeKey;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deal;
    }

    @Override
    public void initListeners() {
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard = cStatementFragment.showKeyboard;
                isChangeData = cStatementFragment.isChangeData;
                isChangeKey = cStatementFragment.isChangeKey;
                // This is the exact negation of the test in onKeyDown, so both exits agree. With
                // showKeyboard true, isChangeData false and isChangeKey false, the screen
                // finishes. With isChangeKey true, the dialog always shows.
                if ((!showKeyboard || !isChangeData) && !isChangeKey) {
                    finish();
                } else {
                    new DialogHelper().init(DealActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "您还未暂存该交易，如要返回请先暂存该交易")
                            .setText(R.id.tv_cancel, "暂存")
                            .setText(R.id.tv_sure, "继续填写")
                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Saving is done by simulating a tap on the fragment's save
                                    // view, so whatever listener that view has runs here too.
                                    cStatementFragment.tvSave.performClick();
                                }
                            })
                            .setOnClickListener(R.id.tv_sure, null)
                            .show();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The flags are read before the key code is checked, so any key press refreshes them, not
        // only back.
        showKeyboard = cStatementFragment.showKeyboard;
        isChangeData = cStatementFragment.isChangeData;
        isChangeKey = cStatementFragment.isChangeKey;
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((showKeyboard && isChangeData) || isChangeKey) {
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您还未暂存该交易，如要返回请先暂存该交易")
                        .setText(R.id.tv_cancel, "暂存")
                        .setText(R.id.tv_sure, "继续填写")
                        .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cStatementFragment.tvSave.performClick();
                            }
                        })
                        .setOnClickListener(R.id.tv_sure, null)
                        .show();
            } else {
                finish();
            }
        }
        // Returns false for every key and never calls super, whether the screen finished, showed
        // the dialog or saw another key.
        return false;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString yields null when orderNo is absent, and the fragment is still
            // created with that null.
            String orderNo = bundle.getString("orderNo");
            cStatementFragment = new CStatementFragment(orderNo);
            switchFragment(cStatementFragment);
        }
    }

    /**
     * Shows a fragment in fl_container. A fragment not yet added either replaces the container
     * content when nothing is current, or is added while the current one is hidden. An already
     * added fragment is shown and the current one hidden.
     */
    private void switchFragment(BaseFragment fragment) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    // A fragment restored with the screen comes back without its order: it goes.
                    transaction.replace(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(fragment);
                }
            }
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved, but such a transaction may be absent after a restore.
            transaction.commitAllowingStateLoss();
        }
        // Assigned even when nothing was committed, so the next call compares against this
        // fragment.
        currentFragment = fragment;
    }

    @Override
    public DealPresenter createPresenter() {
        return new DealPresenter();
    }

    @Override
    public void statisticsNum(StatisticsNumBean bean) {

    }
}
