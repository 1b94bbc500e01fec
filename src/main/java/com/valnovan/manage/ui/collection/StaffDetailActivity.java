/*
 * Shows one staff member's details in two swipeable tabs and lets the user delete that member.
 * initThings reads the member passed under the "data" extra, hands it to both tab fragments, and
 * decides whether the title bar's right-hand delete action is shown. Tapping that action opens a
 * confirmation dialog; confirming calls the presenter's staffDelete. The staffDelete view callback
 * then posts "refresh_staff_list" on RxBus so the list screen reloads, and closes this screen.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.MyPagerAdapter;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.fragment.CustomerRecordFragment;
import com.valnovan.manage.ui.fragment.StaffInfoFragment;
import com.valnovan.manage.ui.presenter.StaffManagePresenter;
import com.valnovan.manage.ui.view.StaffManageView;

import java.util.ArrayList;

public class StaffDetailActivity extends BaseActivity<StaffManagePresenter> implements StaffManageView {

    @BindView(R.id.tab_staff_detail)
    SlidingTabLayout tabStaffDetail;
    @BindView(R.id.vp_staff_detail)
    ViewPager vpStaffDetail;
    private MyPagerAdapter mAdapter;
    /**
     * Fragments and tab titles are kept in matching order: index 0 is the staff info page and
     * index 1 the purchase statistics page.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    private CustomerRecordFragment staffDataFragment;
    private StaffInfoFragment staffInfoFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staff_detail;
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Member received through the intent extras; it stays null when the activity is started
     * without extras.
     */
    private UserStaffListBean.AdminListBean kpyListBean;

    @Override
    public void initListeners() {
        // The dialog only sends the delete request; the screen stays open until the presenter
        // reports back through staffDelete(RES).
        titleBar.getTvRight().setOnClickListener(v -> new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)

                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                .setText(R.id.tv_sure, "删除")
                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v1 -> {
                    presenter.staffDelete(kpyListBean.userId);
                })
                .show());
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        title.add("员工信息");
        title.add("收购统计");

        staffInfoFragment = new StaffInfoFragment();
        // The statistics tab reuses CustomerRecordFragment, built with the argument "2", and is
        // filtered to this member through setKpyListBean below.
        staffDataFragment = new CustomerRecordFragment("2");
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            kpyListBean = bun.getParcelable("data");
            staffInfoFragment.setKpyListBean(kpyListBean);
            staffDataFragment.setKpyListBean(kpyListBean);

            // The current user's type is read from preferences under the key "type".
            String role = SPUtil.getString("type");

            // The delete action is hidden when the viewed member's own role is "1" or the current
            // user's type is "3"; otherwise it is shown in red. Without extras this block is
            // skipped, and visibility stays as the layout defines it.
            if (TextUtils.equals("1", kpyListBean.role) || TextUtils.equals("3", role)) {
                titleBar.getTvRight().setVisibility(View.GONE);
            } else {
                titleBar.getTvRight().setVisibility(View.VISIBLE);
                titleBar.getTvRight().setTextColor(Color.parseColor("#FFFF3B30"));
            }

        }

        mFragments.add(staffInfoFragment);
        mFragments.add(staffDataFragment);

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpStaffDetail.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        vpStaffDetail.setOffscreenPageLimit(2);
        // The tab strip is attached after the adapter is set, so the tabs can be built from the
        // adapter's pages and titles.
        tabStaffDetail.setViewPager(vpStaffDetail);
    }

    @Override
    public StaffManagePresenter createPresenter() {
        return new StaffManagePresenter();
    }

    @Override
    public void staffList(UserStaffListBean res) {

    }

    @Override
    public void staffDelete(RES res) {
        // The empty-string payload is only a signal: StaffManageActivity subscribes to this tag
        // and reloads its list, and then this screen closes.
        RxBus.get().post("refresh_staff_list", "");
        finish();
    }
}
