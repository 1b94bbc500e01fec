/*
 * Shows a paged list of customer reconciliation records, with a header that holds the date range
 * and a summary. The fragment owns a params map that it hands to the presenter through
 * getParams_2. Date picks, refreshes and filter changes update that map, set presenter.page to 1
 * and call presenter.getData. The response summary comes back through getData(RLRES) into the
 * header. Row clicks either delete a record, behind several checks, or open a detail screen chosen
 * by type and by whether the range is one day. initThings must run before initListeners and
 * initAdapterListener, because both use headerView.
 */
package com.valnovan.manage.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.CustomerRecordAdapter;
import com.valnovan.manage.ui.bean.RecordBean;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.collection.CustomerDetail2Activity;
import com.valnovan.manage.ui.collection.StaffDetail2Activity;
import com.valnovan.manage.ui.presenter.CustomerRecordPresenter;
import com.valnovan.manage.ui.view.CustomerRecordView;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.DialogUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * 客户对账
 */
public class CustomerRecordFragment extends RVFragment<CustomerRecordPresenter> implements CustomerRecordView {


    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    /**
     * List header for the date range, the summary and the service fee row; it is created in
     * initThings and attached to the adapter in initAdapterListener.
     */
    private HeaderTaskNormal headerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    /**
     * Supplies userId as the kpyId param and as staffId when a type "2" row is opened, so it must
     * be set before such a click.
     */
    private UserStaffListBean.AdminListBean kpyListBean;
    private String keyWords;
    /**
     * Mode string that is stored in params and saved state; it configures the header, the adapter
     * and the branch taken on row clicks.
     */
    private String type;
    /**
     * Today as yyyy-MM-dd, set once in initThings; resets and refreshes return the range to this
     * value.
     */
    private String currentDate;
    /**
     * Start of the selected range; when it equals endTime the range is a single day, which changes
     * the header text and the detail screen that opens.
     */
    private String beginTime;
    private String endTime;
    /**
     * The live request parameters returned by getParams_2, keyed by type, kpyId, startDate,
     * endDate, dictValue and categoryName; every put here affects the next getData.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Built in initListeners; onRefresh writes its startDateS and endDateS, so it must exist
     * before a refresh.
     */
    private DialogCalendar dialogCalendar;


    /**
     * Filter values set from outside and copied into params only when refreshData runs;
     * categoryName is also passed to the range detail screen.
     */
    public String dictValue;
    public String categoryName = "";


    /**
     * Puts type into params at once, so the first request already carries it.
     */
    public CustomerRecordFragment(String type) {
        this.type = type;

        params.put("type", type);
    }

    /**
     * Android recreates fragments through this constructor, so in that case type and its param
     * come only from the state restored in onCreate.
     */
    public CustomerRecordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so base-class setup that reads type or params sees the
        // restored value.
        if (savedInstanceState != null && savedInstanceState.containsKey("type")) {
            type = savedInstanceState.getString("type");
            params.put("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    public void setKpyListBean(UserStaffListBean.AdminListBean kpyListBean) {
        this.kpyListBean = kpyListBean;
        params.put("kpyId", this.kpyListBean.userId);
    }

    /**
     * 初始化日历监听事件
     */
    public void initListeners() {
        // Seeds the dialog with the current range, which relies on initThings having already set
        // beginTime and endTime.
        dialogCalendar = new DialogCalendar(getActivity())
                .init(beginTime, endTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Reset collapses the range to today, writes it into params and reloads
                        // the first page with the loading indicator on.
                        beginTime = endTime = currentDate;

                        params.put("startDate", beginTime);
                        params.put("endDate", endTime);

                        headerView.llTradingDate.setVisibility(View.VISIBLE);
                        headerView.llCalendar.setVisibility(View.GONE);
                        presenter.page = 1;
                        presenter.showLoading = true;
                        presenter.getData();
                        headerView.ivTradingDate.setSelected(false);

                        headerView.tvTradingDate.setText(beginTime);
                    }

                    @Override
                    public void onDateCancel() {
                        // Cancel only clears the arrow state; the range and params stay as they
                        // were.
                        headerView.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String beginDate, String endDate) {
                        beginTime = beginDate;
                        endTime = endDate;

                        params.put("startDate", beginDate);
                        params.put("endDate", endDate);

                        presenter.page = 1;
                        presenter.showLoading = true;
                        presenter.getData();

                        // A one-day range shows a single date; otherwise the header shows the
                        // begin date, 至, then the end date.
                        if (TextUtils.equals(beginTime, endTime)) {
                            headerView.tvTradingDate.setText(beginTime);
                        } else {
                            headerView.tvTradingDate.setText(beginTime + "至" + endTime);
                        }
                        headerView.llTradingDate.setVisibility(View.VISIBLE);
                        headerView.llCalendar.setVisibility(View.GONE);
                        headerView.ivTradingDate.setSelected(false);
                    }
                });

        // Both header areas open the same dialog, anchored at whichever view was tapped.
        headerView.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView.llCalendar);
            }
        });
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView.llTradingDate);
            }
        });
    }

    protected void initThings(View bundle, Bundle savedInstanceState) {
        headerView = new HeaderTaskNormal(getActivity());//这个headerview需要兼用于客户跟业务员
        headerView.setCustomer(type);

        // Adds a 1dp divider in #EEEEEE between rows.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        //日期
        currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        // Both ends start at today, so the first request covers a single day.
        endTime = beginTime = currentDate;

        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llTradingDate.setVisibility(View.VISIBLE);
        headerView.tvTradingDate.setText(currentDate);

        params.put("startDate", currentDate);
        params.put("endDate", currentDate);

        presenter.emptyView = new EmptyView(getActivity()).setHeight(200);

        // When the stored "type" preference is "3", the service fee row is hidden.
        if(TextUtils.equals("3",SPUtil.getString("type"))){
            headerView.llServiceFee.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches from the first page when shown again.
        if (!hidden) {
            presenter.page = 1;
            presenter.getData();
        }
    }

    /**
     * Only type "1" resets the range to today, and it also syncs the dialog's start and end so
     * that reopening it shows today; other types keep their chosen range. After reloading page 1,
     * the refresh is passed on to a BaseFragment parent if there is one, otherwise to the host
     * activity cast to BaseActivity.
     */
    @Override
    public void onRefresh() {
        //初始化刷新数据
        if (TextUtils.equals("1", type)) {
            beginTime = endTime = currentDate;
            headerView.llCalendar.setVisibility(View.GONE);
            headerView.llTradingDate.setVisibility(View.VISIBLE);

            headerView.tvTradingDate.setText(currentDate);

            dialogCalendar.startDateS = currentDate;
            dialogCalendar.endDateS = currentDate;


            params.put("startDate", currentDate);
            params.put("endDate", currentDate);
        }

        presenter.page = 1;
        presenter.getData();

        if (getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).onRefresh();
        } else {
            ((BaseActivity) getActivity()).onRefresh();
        }
    }


    /**
     * Applies the outside filters and reloads from page 1; other params such as the date range are
     * kept.
     */
    public void refreshData() {
        params.put("dictValue", dictValue);
        params.put("categoryName", categoryName);
        presenter.page = 1;
        presenter.getData();
    }


    @Override
    public CustomerRecordPresenter createPresenter() {
        return new CustomerRecordPresenter();
    }

    @Override
    protected void initAdapterListener() {
        ((BaseQuickAdapter) adapter).setHeaderWithEmptyEnable(true);
        ((BaseQuickAdapter) adapter).addHeaderView(headerView);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecordBean item = (RecordBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Delete checks run in order: a market account ("1") gets the market
                        // dialog, and an account whose vipStatus is not "1" gets the VIP dialog;
                        // either one stops the delete.
                        if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                            DialogUtils.showMarketDialog(getContext());
                            return;
                        }
                        if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus))  {
                            DialogUtils.showVipDialog(getContext());
                            return;
                        }
                        // Only a finishNum that parses to zero leads to a confirm dialog whose
                        // sure button requests deletion by seriesNo; otherwise a single-button
                        // notice is shown.
                        if (Double.parseDouble(item.finishNum) == 0) {
                            new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_title, "提示").setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30")).setText(R.id.tv_sure, "删除")
                                    .setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, v -> presenter.taskTaskDel(item.seriesNo)).show();
                        } else {
                            // Hides the cancel row and shows the single acknowledge button, so the
                            // dialog only informs.
                            new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_title, "提示").setText(R.id.tv_content, "该收购收购量不为0，不可删除").setText(R.id.tv_sure_single, "知道了")
                                    .setGone(R.id.ll_cancel, true).setGone(R.id.tv_sure_single, false)
                                    .setOnClickListener(R.id.tv_sure_single, null).show();
                        }
                        break;
                    case R.id.ll_task:
                        // Only types "1" and "2" navigate; any other type does nothing on a row
                        // click.
                        switch (type) {
                            case "1":
                                //开始与结束日期相同查看当天明细，不同则查看时间段
                                if (TextUtils.equals(beginTime, endTime)) {
                                    // A one-day range opens the per-day customer detail, using
                                    // beginTime as selectDate.
                                    UiSwitch.bundle(getActivity(), CustomerDetail2Activity.class, new BUN()
                                            .putString("seriesNo", item.seriesNo)
                                            .putString("selectDate", beginTime)
                                            .putString("customerId", item.customerId)
                                            .putString("title", "客户流水")
                                            .putString("isAnalog", item.isAnalog)
                                            .ok());
                                } else {
                                    // A multi-day range opens the range screen, whose title is
                                    // built from bossName followed by categoryName.
                                    UiSwitch.bundle(getActivity(), StaffDetail2Activity.class, new BUN()
                                            .putString("categoryName", categoryName)
                                            .putString("gradeTitle", item.bossName + item.categoryName)
                                            .putString("seriesNo", item.seriesNo)
                                            .putString("startDate", beginTime)
                                            .putString("endDate", endTime)
                                            .putString("type", type)
                                            .putString("customerId", item.customerId)
                                            .putString("title", "客户流水")
                                            .ok());
                                }
                                break;
                            case "2":
                                // Type "2" always opens the range screen and passes the staff id
                                // taken from kpyListBean.
                                UiSwitch.bundle(getActivity(), StaffDetail2Activity.class, new BUN()
                                        .putString("staffId", kpyListBean.userId)
                                        .putString("seriesNo", item.seriesNo)
                                        .putString("customerId", item.customerId)
                                        .putString("startDate", beginTime)
                                        .putString("endDate", endTime)
                                        .putString("type", type)
                                        .putString("title", "收购统计")
                                        .ok());
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter receives type so that rows render for the same mode as the header.
        CustomerRecordAdapter adapter = new CustomerRecordAdapter();
        adapter.setType(type);
        return adapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void getData(RLRES data) {
        // Only the summary part of the response is handled here, and it is pushed into the header.
        RLRES.SummaryBean summary = data.summary;
        headerView.setCustomerData(summary);
    }

    @Override
    public void taskTaskDel(RES res) {
        // After a delete, the list is refetched from its first page with the current params.
        presenter.page = 1;
        presenter.getData();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_contacts;
    }
}
