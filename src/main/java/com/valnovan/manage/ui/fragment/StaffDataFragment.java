/*
 * Shows one of three record lists, picked by the type string ("客户收购", "员工收购" or "总客户流水"), for the
 * date range held in beginTime and endTime. The setters fill in customerId, seriesNo,
 * categoryName, gradeTitle and the range before the view is built. initThings then sets the range
 * to today if none was given, lays out the header for the type and sends the first query for that
 * type to the presenter. Date choices, bus events and deletions all go through onRefresh, which
 * repeats the same query for the type. The presenter's answer comes back through
 * customerAddressList, which fills the header summary and the adapter.
 */
package com.valnovan.manage.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.CategoryPopupAdapter2;
import com.valnovan.manage.ui.adapter.HistoryMarketAdapter;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;
import com.valnovan.manage.ui.collection.CTotalIncidentalsActivity;
import com.valnovan.manage.ui.collection.CustomerDetail2Activity;
import com.valnovan.manage.ui.collection.CustomerDetailActivity;
import com.valnovan.manage.ui.collection.CustomerTallyActivity;
import com.valnovan.manage.ui.collection.MultiDayScaleActivity;
import com.valnovan.manage.ui.collection.StaffDetail3Activity;
import com.valnovan.manage.ui.presenter.StaffDataPresenter;
import com.valnovan.manage.ui.view.StaffDataView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.DialogUtils;

import java.util.Date;

/**
 * The type string decides four things: the query, the header layout, the adapter's row layout and
 * which screens the row and header clicks open. A value other than the three handled cases makes
 * every switch on it do nothing.
 */
public class StaffDataFragment extends BaseFragment<StaffDataPresenter> implements StaffDataView {
    @BindView(R.id.htn)
    HeaderTaskNormal headerView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_drawer_tip)
    TextView tvDrawerTip;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.ll_menu_title)
    LinearLayout llMenuTitle;
    /**
     * These range bounds go unchanged into every query and to the screens opened from here. When
     * they are equal, the label shows a single day. When they are set by default, they are
     * formatted yyyy-MM-dd.
     */
    private String beginTime;
    private String endTime;
    /**
     * Built once in initListeners from the range current at that moment. The reset callback reads
     * its startDateS and endDateS back.
     */
    private DialogCalendar dialogCalendar;
    /**
     * Saved and restored through the instance-state bundle, because the no-arg constructor leaves
     * it null.
     */
    private String type;
    private String customerId;
    private String seriesNo;
    private HistoryMarketAdapter historyMarketAdapter = new HistoryMarketAdapter();
    /**
     * Starts as an empty string, so the queries get "" and not null unless setCategoryName is
     * called.
     */
    private String categoryName = "";
    private String gradeTitle = "";
    /**
     * Set only when no beginTime was supplied. It then holds today's date as yyyy-MM-dd.
     */
    private String currentDate;
    private CustomPopupWindow windowCategory;
    private CategoryPopupAdapter2 categoryPopAdapter = new CategoryPopupAdapter2();
    private String phone;
    private String taskTitle;

    /**
     * Used when the type is known at creation. A fragment recreated by the system goes through the
     * no-arg constructor and gets its type back from the saved state instead.
     */
    public StaffDataFragment(String type) {
        this.type = type;
    }

    /**
     * Leaves type null. onCreate restores it when a saved bundle holds the "type" key.
     */
    public StaffDataFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so the type is in place before the base class does its
        // setup. A null type would make the switch statements on it throw NullPointerException.
        if (savedInstanceState != null && savedInstanceState.containsKey("type")) {
            type = savedInstanceState.getString("type");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "type" key that onCreate reads back.
        outState.putString("type", type);
    }

    /**
     * These setters take effect only if called before initThings, which reads the fields for the
     * first query and the header.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    /**
     * A supplied start wins over the today default in initThings.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_staff_data;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    @Override
    public void initListeners() {
        // Tapping the header name opens the customer detail screen for customerId.
        headerView.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users whose isCreateMarket is "1" get the market dialog. Users whose vipStatus
                // is not "1" get the VIP dialog. Only a user who passes both checks reaches the
                // navigation. The same two checks guard the delete action and header blocks 1, 5
                // and 6.
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.bundle(getContext(), CustomerDetailActivity.class,
                        new BUN().putString("customerId", customerId).ok());
            }
        });
        // For "客户收购" both limits are empty strings. For the other types, the endTime and beginTime
        // current at this point become the max and min dates, so picks stay within that starting
        // range.
        dialogCalendar = new DialogCalendar(getActivity()).init(beginTime, endTime)
                .setMaxDate(TextUtils.equals("客户收购", type) ? "" : endTime)
                .setMinDate(TextUtils.equals("客户收购", type) ? "" : beginTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Reset goes back to the range the dialog was built with, as the dialog's
                        // own selection does: the supplied range, or today without one.
                        beginTime = dialogCalendar.startDateS;
                        endTime = dialogCalendar.endDateS;
                        // A single-day range shows one date. Otherwise the two bounds are joined
                        // with 至.
                        headerView.tvTradingDate.setText(TextUtils.equals(beginTime, endTime) ? beginTime : beginTime + "至" + endTime);
                        // The fields are set before the refresh so that the query uses the reset
                        // range.
                        onRefresh();
                        // The selected state of ivTradingDate marks the open dialog. It is cleared
                        // on every close path: reset, cancel and confirm.
                        headerView.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateCancel() {
                        headerView.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String beginDate, String endDate) {
                        beginTime = beginDate;
                        endTime = endDate;
                        // The range fields are updated first so the new query uses them. The label
                        // follows.
                        onRefresh();
                        if (TextUtils.equals(beginTime, endTime)) {
                            headerView.tvTradingDate.setText(beginTime);
                        } else {
                            headerView.tvTradingDate.setText(beginTime + "至" + endTime);
                        }
                        // Shows llTradingDate in place of llCalendar. initThings already starts in
                        // this state.
                        headerView.llTradingDate.setVisibility(View.VISIBLE);
                        headerView.llCalendar.setVisibility(View.GONE);
                        headerView.ivTradingDate.setSelected(false);
                    }
                });
        headerView.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from llCalendar, this path does not set ivTradingDate as selected.
                dialogCalendar.show(headerView.llCalendar);
            }
        });
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(headerView.llTradingDate);
                headerView.ivTradingDate.setSelected(true);
            }
        });
        historyMarketAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the adapter holds AddressListBean items. The row object is passed whole
                // to the detail screens and supplies taskNo for deletion.
                CustomerAddressListBean.AddressListBean item = (CustomerAddressListBean.AddressListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_task:
                        switch (type) {
                            case "客户收购":
                            case "员工收购":
                                // Both acquisition types open the same detail screen. It receives
                                // the row, the filters and the current range, so it shows the same
                                // slice.
                                UiSwitch.bundle(getActivity(), StaffDetail3Activity.class,
                                        new BUN().putP("data", item)
                                                .putString("customerId", customerId)
                                                .putString("categoryName", categoryName)
                                                .putString("beginTime", beginTime)
                                                .putString("endTime", endTime)
                                                .putString("title", TextUtils.equals("客户收购", type) ? "客户详情" : "员工详情")
                                                .putString("type", type)
                                                .putString("seriesNo", seriesNo)
                                                .putString("title", "收购统计")
                                                .ok());
                                break;
                            case "总客户流水":
                                // Flow rows open the customer flow screen with the row, seriesNo
                                // and customerId, but without the date range.
                                UiSwitch.bundle(getActivity(), CustomerDetail2Activity.class,
                                        new BUN()
                                                .putP("data", item)
                                                .putString("seriesNo", seriesNo)
                                                .putString("customerId", customerId)
                                                .putString("title", "客户流水")
                                                .ok());
                                break;
                        }
                        break;
                    case R.id.tv_delete:
                        if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                            DialogUtils.showMarketDialog(getContext());
                            return;
                        }
                        if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                            DialogUtils.showVipDialog(getContext());
                            return;
                        }
                        // The row is deleted only from the confirm button. Cancel has a null
                        // listener and only closes the dialog. The presenter's reply arrives in
                        // taskAddressDel, which reloads the list.
                        new DialogHelper()
                                .init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setText(R.id.tv_sure, "删除")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, view1 -> presenter.taskAddressDel(item.taskNo))
                                .show();
                        break;
                }
            }
        });
        headerView.llContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // Opens the multi-day view, with gradeTitle as its title and the current range.
                UiSwitch.bundle(getActivity(), MultiDayScaleActivity.class,
                        new BUN().putString("title", gradeTitle)
                                .putString("seriesNo", seriesNo)
                                .putString("beginTime", beginTime)
                                .putString("endTime", endTime).ok());
            }
        });
        headerView.llContent5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // For the acquisition types this block does nothing after passing the checks. Only
                // the flow type opens the incidentals screen, and it passes the range under
                // startDate and endDate, not beginTime and endTime.
                switch (type) {
                    case "客户收购":
                    case "员工收购":
                        break;
                    case "总客户流水":
                        UiSwitch.bundle(getActivity(), CTotalIncidentalsActivity.class,
                                new BUN().putString("seriesNo", seriesNo)
                                        .putString("startDate", beginTime)
                                        .putString("endDate", endTime)
                                        .ok());
                        break;
                }
            }
        });
        headerView.llContent6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                switch (type) {
                    case "客户收购":
                    case "员工收购":
                        break;
                    case "总客户流水":
                        // Only the flow type opens the customer bill, keyed by customerId alone.
                        UiSwitch.bundle(getActivity(), CustomerTallyActivity.class,
                                new BUN().putString("customerId", customerId)
                                        .putString("title", "客户账单")
                                        .ok());
                        break;
                }
            }
        });
    }

    /**
     * Both bus tags reload the list for the current type with the current range. The payload is
     * ignored.
     */
    @Subscribe(tags = {@Tag("entrust_order_refresh")})
    public void entrustRefresh(String desc) {
        onRefresh();
    }

    @Subscribe(tags = {@Tag("refresh_customer_detail")})
    public void refreshData(Object desc) {
        onRefresh();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The header is laid out for the type before any data arrives, since customerAddressList
        // later fills it the same way.
        headerView.setCustomer2(type);
        // With no supplied start, both bounds become today. The first query then covers one day
        // and the label shows a single date.
        if (TextUtils.isEmpty(beginTime)) {
            currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
            beginTime = endTime = currentDate;
            headerView.tvTradingDate.setText(currentDate);
        } else {
            if (TextUtils.equals(beginTime, endTime)) {
                headerView.tvTradingDate.setText(beginTime);
            } else {
                headerView.tvTradingDate.setText(beginTime + "至" + endTime);
            }
        }
        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llTradingDate.setVisibility(View.VISIBLE);
        // Sends the same query for the type as onRefresh. The flow type also hides the drawer tip.
        // staffAddressList takes categoryName first, unlike the other two calls.
        switch (type) {
            case "客户收购":
                presenter.customerAddressList(customerId, categoryName, beginTime, endTime);
                break;
            case "员工收购":
                presenter.taskSeriesDetail(seriesNo, customerId, categoryName, beginTime, endTime);
                break;
            case "总客户流水":
                tvDrawerTip.setVisibility(View.GONE);
                presenter.staffAddressList(categoryName, seriesNo, beginTime, endTime);
                break;
        }
        // The adapter learns the type before it is attached, so its rows are laid out for that
        // type from the first bind.
        historyMarketAdapter.setType(type);
        rvMarket.setAdapter(historyMarketAdapter);
        // Draws a 1 dp #EEEEEE divider. The decoration is added again each time initThings runs.
        rvMarket.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F), Color.parseColor("#EEEEEE")));
    }

    @Override
    public StaffDataPresenter createPresenter() {
        return new StaffDataPresenter();
    }

    @Override
    public void onRefresh() {
        // Calls the base refresh first, then sends the query for the current type with the current
        // range and filters.
        super.onRefresh();
        switch (type) {
            case "客户收购":
                presenter.customerAddressList(customerId, categoryName, beginTime, endTime);
                break;
            case "员工收购":
                presenter.taskSeriesDetail(seriesNo, customerId, categoryName, beginTime, endTime);
                break;
            case "总客户流水":
                presenter.staffAddressList(categoryName, seriesNo, beginTime, endTime);
                break;
        }
    }

    /**
     * The summary goes to the header, laid out for the type. The address list replaces all adapter
     * rows. bossPhone is kept in phone.
     */
    @Override
    public void customerAddressList(CustomerAddressListBean bean) {
        RLRES.SummaryBean summaryBean = bean.summary;
        phone = summaryBean.bossPhone;
        headerView.setCustomerData2(summaryBean, type);
        historyMarketAdapter.setList(bean.addressList);
        // An empty list shows the empty view and hides the column titles. Any rows do the reverse,
        // so a reload after deleting the last row switches to the empty state.
        if (bean.addressList.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            llMenuTitle.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            llMenuTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void taskAddressDel(RES bean) {
        // A reload follows a deletion so that the list and the header summary reflect it.
        onRefresh();
    }


}
