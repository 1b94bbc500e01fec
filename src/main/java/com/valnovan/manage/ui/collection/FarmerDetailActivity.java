/*
 * Shows one farmer's detail screen. It reads the farmer id from the launching intent and hosts one
 * of three fragments (cash tally, records, info) in fl_container. Tab clicks create each fragment
 * lazily, give it the id, swap it in through switchFragment and mark the matching tab through
 * widgetSelected, so currentFragment and the tab state change together. A delete confirmation
 * calls the presenter, whose farmerDel callback posts refresh_farmer_list on RxBus and closes the
 * screen. A refresh_customer_detail event reloads whichever list fragments already exist.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.ui.BaseFragment;
import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.fragment.CashTallyFragment;
import com.valnovan.manage.ui.fragment.FarmerInfoFragment;
import com.valnovan.manage.ui.fragment.FarmerRecordFragment;
import com.valnovan.manage.ui.presenter.FarmerDetailPresenter;
import com.valnovan.manage.ui.view.FarmerDetailView;

public class FarmerDetailActivity extends BaseActivity<FarmerDetailPresenter> implements FarmerDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_customer_tally)
    TextView tvCustomerTally;
    @BindView(R.id.view_customer_tally)
    View viewCustomerTally;
    @BindView(R.id.rl_customer_tally)
    RelativeLayout rlCustomerTally;
    @BindView(R.id.tv_customer_data)
    TextView tvCustomerData;
    @BindView(R.id.view_customer_data)
    View viewCustomerData;
    @BindView(R.id.rl_customer_data)
    RelativeLayout rlCustomerData;
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    @BindView(R.id.view_customer_info)
    View viewCustomerInfo;
    @BindView(R.id.rl_customer_info)
    RelativeLayout rlCustomerInfo;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * The fragment now visible. switchFragment compares the requested fragment against it to
     * choose between replace, add-and-hide, or hide-and-show.
     */
    private BaseFragment currentFragment;
    /**
     * Each fragment stays null until it is first shown, then is kept and reused, so its state
     * survives tab switches.
     */
    private CashTallyFragment cashTallyFragment;
    private FarmerRecordFragment farmerRecordFragment;
    private FarmerInfoFragment farmerInfoFragment;
    private FragmentManager manager;

    /**
     * Farmer id from the intent extra "id". It stays null when the activity is started without
     * extras, and is passed unchecked to the fragments and to the delete call.
     */
    private String id;

    @Subscribe(tags = {@Tag("refresh_customer_detail")})
    public void refreshData(Object str){
        // Only fragments already created are refreshed; the info fragment is not reloaded here.
        if (farmerRecordFragment != null){
            farmerRecordFragment.onRefresh();
        }

        if (cashTallyFragment != null){
            cashTallyFragment.onRefresh();
        }
    }

    @Override
    public void initListeners() {
        // The title bar's right text acts as the delete trigger. Deletion runs only after the
        // dialog's sure button is pressed.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(FarmerDetailActivity.this, Gravity.CENTER).
                        setContentView(R.layout.dialog_normal).
                        setText(R.id.tv_title, "提示").
                        setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！").
                        setText(R.id.tv_sure, "删除").
                        setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30")).
                        setOnClickListener(R.id.tv_cancel, null).
                        setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result comes back through farmerDel(RES) below.
                                presenter.farmerDel(id);
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }

        // When the stored "type" equals "3", the tab menu is hidden and only the info fragment is
        // shown, with tab index 2 marked. Otherwise the screen opens on the cash tally tab at
        // index 0.
        if ( TextUtils.equals( "3", SPUtil.getString("type"))){
            llMenu.setVisibility(View.GONE);

            farmerInfoFragment = new FarmerInfoFragment();
            farmerInfoFragment.setId(id);
            switchFragment(farmerInfoFragment);

            widgetSelected(2);
        } else {
            cashTallyFragment = new CashTallyFragment(2);
            cashTallyFragment.setCustomerId(id);
            switchFragment(cashTallyFragment);
            widgetSelected(0);
        }
        // This is the same red as the dialog's sure button: "#FFFF3B30" is the ARGB form of
        // "#FF3B30" with full alpha.
        titleBar.getTvRight().setTextColor(Color.parseColor("#FFFF3B30"));
    }

    @Override
    public FarmerDetailPresenter createPresenter() {
        return new FarmerDetailPresenter();
    }

    @Override
    public void farmerDel(RES res) {
        // FarmerManageActivity subscribes to this tag and reloads its list, so the deleted farmer
        // is gone once this screen finishes.
        RxBus.get().post("refresh_farmer_list", "");
        finish();
    }

    /**
     * Example: the tally fragment is shown first with current null, so it is a replace. Tapping
     * records adds that fragment and hides tally. Tapping tally again finds it already added, so
     * records is hidden and tally shown. Re-selecting the current fragment commits nothing.
     */
    private void switchFragment(BaseFragment to) {
        manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        if (currentFragment != to) {
            if (!to.isAdded()) {
                if (currentFragment == null) {
                    fragmentTransaction.replace(R.id.fl_container, to);
                } else {
                    fragmentTransaction.add(R.id.fl_container, to).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment).show(to);
                }
            }
            // Commits even after the activity's state has been saved, rather than throwing, at the
            // cost of the change possibly being lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
        // Updated even when no transaction ran, so it always names the last requested fragment.
        currentFragment = to;
    }

    /**
     * Positions map 0 to tally, 1 to records and 2 to info. The chosen tab's text is marked
     * selected and only its indicator view stays visible; any other value clears all three.
     */
    private void widgetSelected(int position) {
        tvCustomerTally.setSelected(0 == position);
        viewCustomerTally.setVisibility(0 == position ? View.VISIBLE : View.GONE);
        tvCustomerData.setSelected(1 == position);
        viewCustomerData.setVisibility(1 == position ? View.VISIBLE : View.GONE);
        tvCustomerInfo.setSelected(2 == position);
        viewCustomerInfo.setVisibility(2 == position ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rl_customer_info, R.id.rl_customer_data, R.id.rl_customer_tally})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_customer_tally:
                if (cashTallyFragment == null) {
                    cashTallyFragment = new CashTallyFragment(2);
                }
                // The id is set again on every click, not only when the fragment is created.
                cashTallyFragment.setCustomerId(id);
                switchFragment(cashTallyFragment);
                widgetSelected(0);
                break;
            case R.id.rl_customer_data:
                if (farmerRecordFragment == null) {
                    farmerRecordFragment = new FarmerRecordFragment("2");
                }
                farmerRecordFragment.setId(id);
                switchFragment(farmerRecordFragment);
                widgetSelected(1);
                break;
            case R.id.rl_customer_info:
                if (farmerInfoFragment == null) {
                    farmerInfoFragment = new FarmerInfoFragment();
                }
                farmerInfoFragment.setId(id);
                switchFragment(farmerInfoFragment);
                widgetSelected(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_detail;
    }
}
