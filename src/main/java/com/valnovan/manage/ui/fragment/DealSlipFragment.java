/*
 * Shows one of three status tabs ("to offer", "underway", "complete") as a child fragment in
 * fl_container, with count badges and a recycle-bin entry. initThings creates the three child
 * fragments, asks the presenter for counts and opens the tab chosen by the constructor's position.
 * Tab clicks pass through onClick, which calls widgetSelected to restyle the headers and
 * switchFragment to hide the current child and show the new one, then closes the other children's
 * filter popups. Counts arrive through the DealView callback statisticsNum and are requested again
 * on resume, on reshow and on each tab click. Children are refreshed on reshow and on the
 * "statement_refresh" bus tag.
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
import com.cloud.widget.DialogHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.bean.StatisticsNumBean;
import com.valnovan.manage.ui.collection.RecycleBinActivity;
import com.valnovan.manage.ui.presenter.DealPresenter;
import com.valnovan.manage.ui.view.DealView;
import com.valnovan.manage.utils.DialogUtils;

public class DealSlipFragment extends BaseFragment<DealPresenter> implements DealView {
    @BindView(R.id.ll_recycle_bin)
    LinearLayout llRecycleBin;
    @BindView(R.id.tv_to_offer)
    TextView tvToOffer;
    @BindView(R.id.line_to_offer)
    View lineToOffer;
    @BindView(R.id.tv_to_offer_count)
    TextView tvToOfferCount;
    @BindView(R.id.rl_to_offer)
    public LinearLayout rlToOffer;
    @BindView(R.id.tv_underway)
    TextView tvUnderway;
    @BindView(R.id.line_underway)
    View lineUnderway;
    @BindView(R.id.tv_underway_count)
    TextView tvUnderwayCount;
    @BindView(R.id.rl_underway)
    public LinearLayout rlUnderway;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.line_complete)
    View lineComplete;
    @BindView(R.id.rl_complete)
    public RelativeLayout rlComplete;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Child fragments are kept for the fragment's lifetime so switchFragment can hide and reshow
     * them instead of recreating them; onClick rebuilds any that are null.
     */
    public ToOffFragment toOffFragment;
    public CStatementStatusFragment underwayOrder;
    public CStatementStatusFragment completeOrder;
    /**
     * The child currently shown in fl_container; switchFragment compares against it to decide
     * between replace, add-and-hide or hide-and-show.
     */
    private com.cloud.common.ui.BaseFragment currentFragment;
    private FragmentManager manager;
    private DialogHelper helper;
    /**
     * Tab to open first: 0 is "to offer", 1 is "underway", 2 is "complete". The no-argument
     * constructor leaves it at 0.
     */
    private int position;

    public DealSlipFragment() {
    }

    public DealSlipFragment(int position) {
        this.position = position;
    }

    @Override
    public DealPresenter createPresenter() {
        return new DealPresenter();
    }

    @Override
    public void initListeners() {
    }

    /**
     * The children must exist before switchFragment is called, and the underway and complete tabs
     * reuse one class told apart by the "1" and "0" arguments. A position outside 0–2 selects no
     * header and shows no child.
     */
    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        toOffFragment = new ToOffFragment();
        underwayOrder = new CStatementStatusFragment("1", false);
        completeOrder = new CStatementStatusFragment("0", false);
        presenter.statisticsNum();
        if (position == 0) {
            widgetSelected(0);
            switchFragment(toOffFragment);
        } else if (position == 1) {
            widgetSelected(1);
            switchFragment(underwayOrder);
        } else if (position == 2) {
            widgetSelected(2);
            switchFragment(completeOrder);
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_deal_slip;
    }

    /**
     * Asks every child that is not marked hidden to reload; the null checks let this run even
     * before initThings has created the children.
     */
    public void childRefresh() {
        if (toOffFragment != null) {
            if (!toOffFragment.isHidden()) {
                toOffFragment.onRefresh();
            }
        }
        if (underwayOrder != null) {
            if (!underwayOrder.isHidden()) {
                underwayOrder.onRefresh();
            }
        }
        if (completeOrder != null) {
            if (!completeOrder.isHidden()) {
                completeOrder.onRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.statisticsNum();
    }

    /**
     * Runs when this fragment is shown again after being hidden. It refreshes whichever children
     * report themselves visible, then reloads the badge counts. It reads the child fields without
     * null checks, so it relies on initThings having run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (toOffFragment.isFragmentVisible()) {
                toOffFragment.onRefresh();
            }
            if (underwayOrder.isFragmentVisible()) {
                underwayOrder.onRefresh();
            }
            if (completeOrder.isFragmentVisible()) {
                completeOrder.onRefresh();
            }
            presenter.statisticsNum();
        }
    }

    /**
     * The bus message carries nothing used here; any post on the "statement_refresh" tag triggers
     * the same reload as childRefresh.
     */
    @Subscribe(tags = {@Tag("statement_refresh")})
    public void refreshChild(Object msg) {
        childRefresh();
    }

    @OnClick({R.id.ll_recycle_bin, R.id.rl_to_offer, R.id.rl_underway, R.id.rl_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Access rule: a "1" in isCreateMarket shows the market dialog first. Otherwise any
            // vipStatus other than "1" shows the VIP dialog, and only then is the recycle bin
            // opened. TextUtils.equals treats null as not equal, so a null vipStatus with a
            // non-"1" isCreateMarket leads to the VIP dialog.
            case R.id.ll_recycle_bin:
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                } else if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                } else {
                    UiSwitch.single(getActivity(), RecycleBinActivity.class);
                }
                break;
            case R.id.rl_to_offer:
                if (toOffFragment == null) {
                    toOffFragment = new ToOffFragment();
                }
                widgetSelected(0);
                switchFragment(toOffFragment);
                // Switching away leaves the other children's customer popup, category popup and
                // calendar dialog open unless they are closed here. Each one is dismissed and its
                // arrow icon is deselected so the filter bar reads as closed when that tab is
                // reopened.
                if (underwayOrder != null) {
                    if (underwayOrder.windowCustomer != null) {
                        underwayOrder.windowCustomer.dismiss();
                        underwayOrder.ivCustomerSelect.setSelected(false);
                    }
                    if (underwayOrder.windowCategory != null) {
                        underwayOrder.windowCategory.dismiss();
                        underwayOrder.ivCategorySelect.setSelected(false);
                    }
                    if (underwayOrder.dialogCalendar != null) {
                        underwayOrder.dialogCalendar.dismiss();
                        underwayOrder.ivDateSelect.setSelected(false);
                    }
                }
                if (completeOrder != null) {
                    if (completeOrder.windowCustomer != null) {
                        completeOrder.windowCustomer.dismiss();
                        completeOrder.ivCustomerSelect.setSelected(false);
                    }
                    if (completeOrder.windowCategory != null) {
                        completeOrder.windowCategory.dismiss();
                        completeOrder.ivCategorySelect.setSelected(false);
                    }
                    if (completeOrder.dialogCalendar != null) {
                        completeOrder.dialogCalendar.dismiss();
                        completeOrder.ivDateSelect.setSelected(false);
                    }
                }
                // The refresh runs only when the child's presenter field is already set. Because
                // the transaction is committed with commitAllowingStateLoss and not run at once, a
                // child added by this same click may not have set it yet.
                if (toOffFragment.presenter != null) {
                    toOffFragment.onRefresh();
                }
                // Each tab click reloads the badge counts, so they stay current after actions
                // taken inside a child.
                presenter.statisticsNum();
                break;
            case R.id.rl_underway:
                if (underwayOrder == null) {
                    underwayOrder = new CStatementStatusFragment("1", false);
                }
                widgetSelected(1);
                switchFragment(underwayOrder);
                // Same cleanup as the "to offer" case, here for the "to offer" and "complete"
                // children, which are the ones leaving view.
                if (toOffFragment != null) {
                    if (toOffFragment.windowCustomer != null) {
                        toOffFragment.windowCustomer.dismiss();
                        toOffFragment.ivCustomerSelect.setSelected(false);
                    }
                    if (toOffFragment.windowCategory != null) {
                        toOffFragment.windowCategory.dismiss();
                        toOffFragment.ivCategorySelect.setSelected(false);
                    }
                    if (toOffFragment.dialogCalendar != null) {
                        toOffFragment.dialogCalendar.dismiss();
                        toOffFragment.ivDateSelect.setSelected(false);
                    }
                }
                if (completeOrder != null) {
                    if (completeOrder.windowCustomer != null) {
                        completeOrder.windowCustomer.dismiss();
                        completeOrder.ivCustomerSelect.setSelected(false);
                    }
                    if (completeOrder.windowCategory != null) {
                        completeOrder.windowCategory.dismiss();
                        completeOrder.ivCategorySelect.setSelected(false);
                    }
                    if (completeOrder.dialogCalendar != null) {
                        completeOrder.dialogCalendar.dismiss();
                        completeOrder.ivDateSelect.setSelected(false);
                    }
                }
                if (underwayOrder.presenter != null) {
                    underwayOrder.onRefresh();
                }
                presenter.statisticsNum();
                break;
            case R.id.rl_complete:
                if (completeOrder == null) {
                    completeOrder = new CStatementStatusFragment("0", false);
                }
                widgetSelected(2);
                switchFragment(completeOrder);
                // Closes the "to offer" and "underway" children's popups and calendar dialog
                // before the "complete" child takes over.
                if (toOffFragment != null) {
                    if (toOffFragment.windowCustomer != null) {
                        toOffFragment.windowCustomer.dismiss();
                        toOffFragment.ivCustomerSelect.setSelected(false);
                    }
                    if (toOffFragment.windowCategory != null) {
                        toOffFragment.windowCategory.dismiss();
                        toOffFragment.ivCategorySelect.setSelected(false);
                    }
                    if (toOffFragment.dialogCalendar != null) {
                        toOffFragment.dialogCalendar.dismiss();
                        toOffFragment.ivDateSelect.setSelected(false);
                    }
                }
                if (underwayOrder != null) {
                    if (underwayOrder.windowCustomer != null) {
                        underwayOrder.windowCustomer.dismiss();
                        underwayOrder.ivCustomerSelect.setSelected(false);
                    }
                    if (underwayOrder.windowCategory != null) {
                        underwayOrder.windowCategory.dismiss();
                        underwayOrder.ivCategorySelect.setSelected(false);
                    }
                    if (underwayOrder.dialogCalendar != null) {
                        underwayOrder.dialogCalendar.dismiss();
                        underwayOrder.ivDateSelect.setSelected(false);
                    }
                }
                if (completeOrder.presenter != null) {
                    completeOrder.onRefresh();
                }
                presenter.statisticsNum();
                break;
        }
    }

    /**
     * Exactly one header is marked selected, and its underline is the only one left VISIBLE. For
     * position 1 only tvUnderway is selected and lineUnderway shown, with the other two lines
     * GONE. Any other value clears all three.
     */
    private void widgetSelected(int position) {
        tvToOffer.setSelected(position == 0);
        lineToOffer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tvUnderway.setSelected(1 == position);
        lineUnderway.setVisibility(1 == position ? View.VISIBLE : View.GONE);
        tvComplete.setSelected(2 == position);
        lineComplete.setVisibility(2 == position ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles four cases. A fragment already current commits nothing. The first fragment ever
     * shown uses replace. A fragment never added is added and the old one hidden. A fragment
     * already added is shown while the old one is hidden. Hiding instead of removing keeps each
     * child's state and views when tabs are switched back and forth.
     */
    private void switchFragment(com.cloud.common.ui.BaseFragment fragment) {
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.replace(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(fragment);
                }
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after the host
            // has saved its state, at the cost of this switch possibly not being restored.
            transaction.commitAllowingStateLoss();
        }
        // Assigned even when nothing was committed; in the added-but-no-current case it records
        // the fragment as current without a show call.
        currentFragment = fragment;
    }

    /**
     * A zero count hides its badge; any other value, negative included, shows it. Counts below 10
     * get shape_oval_one and counts of 10 or more get shape_oval_two, presumably to fit two
     * digits: 9 uses oval_one, 12 uses oval_two. noPayCount drives the "underway" badge; the
     * "complete" tab has no badge.
     */
    @Override
    public void statisticsNum(StatisticsNumBean bean) {
        tvToOfferCount.setVisibility(bean.noOfferCount == 0 ? View.GONE : View.VISIBLE);
        tvUnderwayCount.setVisibility(bean.noPayCount == 0 ? View.GONE : View.VISIBLE);
        if (bean.noOfferCount < 10) {
            tvToOfferCount.setBackgroundResource(R.drawable.shape_oval_one);
        }
        if (bean.noOfferCount >= 10) {
            tvToOfferCount.setBackgroundResource(R.drawable.shape_oval_two);
        }
        if (bean.noPayCount < 10) {
            tvUnderwayCount.setBackgroundResource(R.drawable.shape_oval_one);
        }
        if (bean.noPayCount >= 10) {
            tvUnderwayCount.setBackgroundResource(R.drawable.shape_oval_two);
        }
        tvToOfferCount.setText(bean.noOfferCount + "");
        tvUnderwayCount.setText(bean.noPayCount + "");
    }
}
