/*
 * Lists staff in two groups, creators/administrators and invoicers, each in its own RecyclerView.
 * The screen adds keyword search, per-row open and delete actions, and an add-staff button. Every
 * load goes through presenter.staffList(keywords), and the presenter answers in staffList, which
 * fills both adapters and the group headings with their counts. A search, a finished delete and
 * the "refresh_staff_list" RxBus event all call onRefresh, so the latest keyword is reused each
 * time. The stored user type is passed to both adapters and decides whether the bottom bar is
 * shown.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.StaffManageAdapter;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.presenter.StaffManagePresenter;
import com.valnovan.manage.ui.view.StaffManageView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

/**
 * 员工管理
 */
public class StaffManageActivity extends BaseActivity<StaffManagePresenter> implements StaffManageView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_admin)
    RecyclerView rvAdmin;
    @BindView(R.id.rv_drawer)
    RecyclerView rvDrawer;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_staff)
    TextView tvAddStaff;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;

    /**
     * adminAdapter shows res.adminList and drawerAdapter shows res.kpys. Both are created along
     * with the activity, so listeners and data can be set before they are attached to their lists.
     */
    private StaffManageAdapter adminAdapter = new StaffManageAdapter();
    private StaffManageAdapter drawerAdapter = new StaffManageAdapter();

    /**
     * Latest search keyword. It starts empty and is replaced only by a search, so every later
     * reload repeats the most recent search.
     */
    private String keywords = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyword) {
                // The keyword is stored before refreshing, so later reloads keep the same filter.
                keywords = keyword;
                onRefresh();
            }
        });
        adminAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter that raised the click, so position indexes the
                // list currently shown in that adapter.
                UserStaffListBean.AdminListBean kpyListBean = (UserStaffListBean.AdminListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Tapping the row opens StaffDetailActivity with the member parcelled under
                    // "data", the key that activity reads.
                    case R.id.ll_item:
                        UiSwitch.bundle(StaffManageActivity.this, StaffDetailActivity.class, new BUN()
                                .putP("data", kpyListBean)
                                .ok());
                        break;
                    case R.id.tv_delete:
                        new DialogHelper()
                                .init(StaffManageActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)

                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only the request is sent here; the list reloads when the
                                        // presenter calls staffDelete(RES).
                                        presenter.staffDelete(kpyListBean.userId);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });

        // Same open and delete handling as the admin list, applied to the invoicer list.
        drawerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserStaffListBean.AdminListBean kpyListBean = (UserStaffListBean.AdminListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item:
                        UiSwitch.bundle(StaffManageActivity.this, StaffDetailActivity.class, new BUN()
                                .putP("data", kpyListBean)
                                .ok());
                        break;
                    case R.id.tv_delete:
                        new DialogHelper()
                                .init(StaffManageActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)

                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.staffDelete(kpyListBean.userId);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The first request goes out before the adapters are attached. The adapters already exist
        // as fields, so a response can be applied whenever it arrives.
        presenter.staffList(keywords);
        rvAdmin.setAdapter(adminAdapter);
        rvDrawer.setAdapter(drawerAdapter);
        // Both lists get the same #EEEEEE divider; the 12 dp and 1 dp values are converted to
        // pixels for the device's density.
        rvAdmin.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 12),
                UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));
        rvDrawer.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 12),
                UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        String role = SPUtil.getString("type");
        adminAdapter.setRole(role);
        drawerAdapter.setRole(role);
        // Only type "3" changes the layout here, by hiding llBottom. Types "1" and "2" leave it
        // shown, and any other value matches no case, so it stays as the layout defines it.
        switch (role) {
            case "1":
            case "2":
                break;
            case "3":
                llBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // super is called first for the base class's own refresh handling, then the list is
        // requested again with the stored keyword.
        super.onRefresh();
        presenter.staffList(keywords);
    }

    @Override
    public StaffManagePresenter createPresenter() {
        return new StaffManagePresenter();
    }

    @OnClick(R.id.tv_add_staff)
    public void onClick() {
        UiSwitch.single(this, AddStaffActivity.class);
    }

    /**
     * StaffDetailActivity posts this after a delete, so this screen shows the updated list when
     * the user returns; the payload is ignored.
     */
    @Subscribe(tags = {@Tag("refresh_staff_list")})
    public void refreshStaffList(Object msg) {
        onRefresh();
    }

    @Override
    public void staffList(UserStaffListBean res) {
        // Each heading shows its list's size; for example, three admins give "创建者、管理员(3人)".
        adminAdapter.setList(res.adminList);
        drawerAdapter.setList(res.kpys);
        tvAdmin.setText("创建者、管理员(" + res.adminList.size() + "人)");
        tvDrawer.setText("开票员(" + res.kpys.size() + "人)");
    }

    @Override
    public void staffDelete(RES res) {
        // After a delete, the whole list is reloaded with the current keyword rather than the row
        // being removed locally, so both heading counts are recalculated too.
        onRefresh();
    }
}
