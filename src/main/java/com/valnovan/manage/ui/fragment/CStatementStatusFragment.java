/*
 * Lists settlement orders in one paid state, chosen by isPay, and narrows them by date range,
 * customer, category and a farmer-name search. Every filter lives in the params map that
 * getParams_2 hands out. Each filter change writes its key, usually resets presenter.page to 1,
 * and calls presenter.getData. The presenter's callbacks fill the total-amount label and the
 * customer and category dropdowns. Row child clicks first pass the market and VIP checks on App's
 * userInfo, then record the clicked order in orderNo, orderListBean and location, and the dialogs
 * and the operate popup act on those fields.
 */
package com.valnovan.manage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.printer.ThreadPool;
import com.valnovan.manage.printer.Utils;
import com.valnovan.manage.ui.activity.DealPhotoActivity;
import com.valnovan.manage.ui.adapter.CategoryAdapter;
import com.valnovan.manage.ui.adapter.CustomerAdapter;
import com.valnovan.manage.ui.adapter.StatementStatus2Adapter;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.collection.EditDealActivity;
import com.valnovan.manage.ui.collection.ReturnMoneyRecordActivity;
import com.valnovan.manage.ui.collection.UpdateRecordActivity;
import com.valnovan.manage.ui.presenter.CStatementStatusPresenter;
import com.valnovan.manage.ui.view.CStatementStatusView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.DialogUtils;
import com.valnovan.manage.utils.PrintLabelUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CStatementStatusFragment extends RVFragment<CStatementStatusPresenter> implements CStatementStatusView {

    /**
     * Assigned only in getAdapter; initAdapterListener dereferences it, so it must run after
     * getAdapter.
     */
    private StatementStatus2Adapter adapter;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.iv_date_select)
    public ImageView ivDateSelect;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.iv_customer_select)
    public ImageView ivCustomerSelect;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.iv_category_select)
    public ImageView ivCategorySelect;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_pay_tips)
    TextView tvNoPayTips;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.tv_date_suttle)
    TextView tvDateSuttle;
    @BindView(R.id.ll_no_pay)
    LinearLayout llNoPay;
    @BindView(R.id.ll_search_suttle)
    LinearLayout llSearchSuttle;
    @BindView(R.id.sv_suttle)
    SearchView svSuttle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Live request filters with the keys isPay, startDate, endDate, categoryName, customerId and
     * farmerName. getParams_2 returns this same instance, so each put here changes the next
     * request without any copy.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Built in initListeners; onRefresh writes its startDateS and endDateS so the calendar reopens
     * on today.
     */
    public DialogCalendar dialogCalendar;
    /**
     * Today as yyyy-MM-dd, recomputed in initThings and onRefresh, and used as the value a date
     * reset returns to.
     */
    private String currentDate;
    /**
     * Set to currentDate by initThings, onRefresh and onDateReset. The onDateSure parameters
     * shadow these fields, so a range picked there is held only in params.
     */
    public String startDate = "", endDate = "";
    /**
     * Compared against "0" and "1" to choose labels and whether the delete entry shows; also
     * copied into params and the saved state.
     */
    private String isPay;
    /**
     * Set to "0" just before orderManualPayment is sent from the mark-as-paid dialog.
     */
    private String type = "";
    private CustomPopupWindow windowOperate;
    /**
     * orderNo is overwritten on every row child click; farmerName is only read here, by
     * childRefresh.
     */
    public String farmerName, orderNo;
    /**
     * The last row whose child view was clicked; the operate popup's actions read it when they
     * run.
     */
    private OrderListBean orderListBean;
    private String categoryName = "";
    private String customerId = "";
    /**
     * Created at construction so initListeners can attach click listeners before showCategory and
     * showCustomer place these adapters in popups.
     */
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private CustomerAdapter customerAdapter = new CustomerAdapter();
    private View popupCategory, popupCustomer;
    public CustomPopupWindow windowCustomer, windowCategory;
    /**
     * Index into DeviceConnFactoryManager's array; nothing here changes it, so every print check
     * looks at slot 0.
     */
    private int id = 0;
    /**
     * Adapter position of the last clicked row; the edit-record screen gets it one-based, e.g.
     * position 0 is sent as index "1".
     */
    private int location;
    /**
     * When true, initThings hides the search bar.
     */
    private boolean hideWidget;

    /**
     * Puts isPay into params at once so even the first request is filtered by paid state.
     */
    public CStatementStatusFragment(String isPay, boolean hideWidget) {
        params.put("isPay", isPay);
        this.isPay = isPay;
        this.hideWidget = hideWidget;
    }

    /**
     * Leaves isPay null and hideWidget false until onCreate restores them from the saved bundle.
     */
    public CStatementStatusFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The containsKey check skips bundles that never held these keys; restored values are
        // applied before super.onCreate and written back into params.
        if (savedInstanceState != null && savedInstanceState.containsKey("isPay")) {
            isPay = savedInstanceState.getString("isPay");
            hideWidget = savedInstanceState.getBoolean("hideWidget");
            params.put("isPay", isPay);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that an instance built with the no-argument constructor can recover its paid
        // state and search-bar choice.
        outState.putString("isPay", isPay);
        outState.putBoolean("hideWidget", hideWidget);
    }

    @Override
    public void initListeners() {
        // A search stores the key as farmerName and reloads from page 1. Unlike the other filters
        // it leaves presenter.showLoading untouched.
        svSuttle.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                params.put("farmerName", key);
                presenter.page = 1;
                presenter.getData();
            }
        });

        // The calendar is seeded with whatever startDate and endDate hold at this moment.
        dialogCalendar = new DialogCalendar(getActivity()).init(startDate, endDate).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset makes both ends today, so the list shows a single day.
                startDate = endDate = currentDate;
                params.put("startDate", startDate);
                params.put("endDate", endDate);
                tvDateSuttle.setText("交易时间：" + currentDate);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String startDate, String endDate) {
                // Equal ends show one date; otherwise the label joins start and end with 至.
                if (TextUtils.equals(startDate, endDate)) {
                    tvDateSuttle.setText("交易时间：" + startDate);
                } else {
                    tvDateSuttle.setText("交易时间：" + startDate + "至" + endDate);
                }

                params.put("startDate", startDate);
                params.put("endDate", endDate);

                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                ivDateSelect.setSelected(false);
            }
        });

        // Category picks show the chosen name. The all-categories row sends an empty categoryName,
        // which clears that filter, while its text still shows in the label.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CategoryListBean categoryListBean = (CategoryListBean) adapter.getItem(position);
                categoryName = categoryListBean.categoryName;
                tvCategory.setText(categoryName);
                if (TextUtils.equals("全部品类", categoryListBean.categoryName)) {
                    categoryName = "";
                }
                params.put("categoryName", categoryName);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                // Closing the dropdown also clears the arrow's selected state so it points closed
                // again.
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });
        // Customer picks show aliasName and send that row's customerId; reloading restarts at page
        // 1 with the loading indicator.
        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CustomerListBean customerListBean = (CustomerListBean) adapter.getItem(position);
                String customerName = customerListBean.aliasName;
                tvCustomer.setText(customerName);
                customerId = customerListBean.customerId;
                params.put("customerId", customerId);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                if (windowCustomer != null) {
                    windowCustomer.dismiss();
                    ivCustomerSelect.setSelected(false);
                }
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_statement_status;
    }

    @Override
    public CStatementStatusPresenter createPresenter() {
        return new CStatementStatusPresenter();
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // Only hides the search bar; the date, customer and category filters stay visible.
        if (hideWidget) {
            llSearch.setVisibility(View.GONE);
        }
        // Shown by the presenter when a load returns no orders.
        presenter.emptyView = new EmptyView(getContext()).setText("暂无结算单");
        // The heading over the total depends on isPay; any value other than "0" or "1" leaves the
        // layout's own text.
        switch (isPay) {
            case "0":
                tvNoPayTips.setText("已付账款：");
                break;
            case "1":
                tvNoPayTips.setText("未付账款：");
                break;
        }
        // The first load covers today only: both ends of the range are today's date.
        currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        endDate = currentDate;
        startDate = currentDate;
        params.put("startDate", currentDate);
        params.put("endDate", endDate);
        params.put("categoryName", categoryName);
        tvDateSuttle.setText("交易时间：" + currentDate);
        // Popups inflate from getActivity(), so they are built here, once the fragment has views
        // and a host.
        initOperatePopup();
        showCategory();
        showCustomer();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Makes a fresh adapter on each call and keeps it in the field, passing isPay so rows can
        // render for this paid state.
        adapter = new StatementStatus2Adapter();
        adapter.setIsPay(isPay);
        return adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it reloads the orders and both dropdown sources; this
        // is skipped while presenter is still null.
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.getData();
                presenter.categoryList();
                presenter.customerList();
            }
        }
    }

    @Override
    public Object getParams_2() {
        // The same mutable map, not a copy, so later puts are seen by whoever holds it.
        return params;
    }

    @Override
    public void onRefresh() {
        // currentDate is refreshed before the null check, so it advances even if the views are not
        // yet bound.
        currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        // tvCustomer is null until view binding, and the resets below need the bound views.
        if (tvCustomer == null) {
            return;
        }
        // Clears the customer and category filters and moves the range back to today. farmerName
        // and isPay stay in params unchanged.
        customerId = "";
        tvCustomer.setText("全部客户");
        params.put("customerId", customerId);
        tvCategory.setText("全部品类");
        categoryName = "";
        params.put("categoryName", "");
        endDate = currentDate;
        startDate = currentDate;
        // Keeps the calendar's own range in step, so reopening it does not show the range that was
        // just cleared.
        dialogCalendar.endDateS = currentDate;
        dialogCalendar.startDateS = currentDate;
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        tvDateSuttle.setText("交易时间：" + currentDate);

        presenter.page = 1;
        presenter.getData();
        presenter.categoryList();
        presenter.customerList();
    }

    public void childRefresh() {
        // Re-sends the current date fields and farmerName without touching presenter.page, so the
        // reload keeps the current page number.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("farmerName", farmerName);
        presenter.getData();
    }

    @Override
    public void orderList(RLRES rlres) {
        RLRES.TotalBean total = rlres.total;
        // Shows the response's total amount with a ¥ prefix.
        tvNoPay.setText("¥" + total.amount);
    }

    @Override
    public void orderManualPayment(RES rlres) {
        // Broadcasts deal_refresh with "1" to RxBus subscribers, then reloads this list so the
        // paid order's new state shows.
        RxBus.get().post("deal_refresh", "1");
        presenter.getData();
    }

    @Override
    public void orderDelete(RES res) {
        // Broadcasts deal_refresh with "2"; this callback does not reload the list itself.
        RxBus.get().post("deal_refresh", "2");
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> arrayList) {
        // setList replaces the rows and the all-categories entry is inserted at 0, so 3 categories
        // give 4 rows and a reload never stacks extra entries.
        categoryAdapter.setList(arrayList);
        categoryAdapter.addData(0, new CategoryListBean("全部品类", ""));
    }

    @Override
    public void customerList(ArrayList<CustomerListBean> arrayList) {
        customerAdapter.setList(arrayList);
        // Same pattern as categories: the all-customers entry always sits at position 0 after each
        // reload.
        customerAdapter.addData(0, new CustomerListBean("全部客户", ""));
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Users with isCreateMarket "1" get the market dialog, and a vipStatus other than
                // "1" gets the VIP dialog; either way the click does nothing else.
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }

                // Stored before the switch so the operate popup's later clicks act on this row.
                location = position;
                orderListBean = (OrderListBean) adapter.getItem(position);
                // The row's views are looked up by adapter position so the expand toggle below can
                // change this row's layout directly.
                ImageView ivSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
                ImageView ivRevoke = (ImageView) adapter.getViewByPosition(position, R.id.iv_revocation);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
                orderNo = orderListBean.orderNo;
                switch (view.getId()) {
                    case R.id.ll_already_pay:
                        // Confirming sends the order with type "0"; orderManualPayment then
                        // broadcasts and reloads.
                        new DialogHelper()
                                .init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "请确保已完成支付")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //结算单已付款
                                        type = "0";
                                        presenter.orderManualPayment(orderNo, type);
                                    }
                                })
                                .show();
                        break;
                    // Voiding is sent as orderDelete with this row's orderNo after a red-labelled
                    // confirmation.
                    case R.id.ll_invalid:
                        new DialogHelper()
                                .init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "作废后不能撤销，请谨慎操作！")
                                .setText(R.id.tv_sure, "作废")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.orderDelete(orderListBean.orderNo);
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_item:
                        // The arrow's selected state serves as the expanded flag: when it is not
                        // selected the details show and the base view hides, and the reverse when
                        // it is.
                        rlMoreInfo.setVisibility(ivSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivSelect.isSelected() ? View.VISIBLE : View.GONE);
                        // Only orders with isModify "2" also swap their two invalid-state layouts.
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(ivSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        // Flipped last so the checks above read the state from before this click.
                        ivSelect.setSelected(!ivSelect.isSelected());
                        break;
                    case R.id.ll_more:
                        // Toggles the shared operate popup, anchored at this row's revoke icon.
                        if (windowOperate.getmPopupWindow().isShowing()) {
                            windowOperate.dismiss();
                        } else {
                            windowOperate.showAsPopUp(ivRevoke, 0, 0);
                        }
                        break;
                    case R.id.ll_photo:
                        UiSwitch.bundle(getContext(), DealPhotoActivity.class, new BUN().putP("data", orderListBean).ok());
                        break;
                    case R.id.ll_share:
                        RxToast.normal("开发中");
                        break;
                    case R.id.ll_qr_code:
                        // Checks printer slot id before queuing anything; with no connected
                        // printer it shows a toast and returns.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            Utils.toast(getActivity(), getString(R.string.str_cann_printer));
                            return;
                        }
                        btnLabelPrint(orderListBean);
                        break;
                    case R.id.ll_title:
                        // A farmerPhone of 未知 means no number is known, so only a toast is shown.
                        if (TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            RxToast.normal("未获取到种植户电话号码");
                        } else {
                            new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in; the user still places the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        }
                        break;
                }

            }
        });
    }

    @OnClick({R.id.ll_calendar, R.id.ll_customer, R.id.ll_category})
    public void onViewClicked(View view) {
        // The filter bar passes the same market and VIP checks as row clicks.
        if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
            DialogUtils.showMarketDialog(getContext());
            return;
        }
        if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
            DialogUtils.showVipDialog(getContext());
            return;
        }

        switch (view.getId()) {
            case R.id.ll_calendar:
                // Opening the calendar closes both dropdowns and clears their arrows, so only one
                // filter is open at a time.
                dialogCalendar.show(llCalendar);
                ivDateSelect.setSelected(!ivDateSelect.isSelected());
                if (windowCustomer != null) {
                    windowCustomer.dismiss();
                    ivCustomerSelect.setSelected(false);
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
                break;
            case R.id.ll_customer:
                // Tapping again closes the dropdown. The calendar and the category dropdown are
                // closed either way.
                if (windowCustomer != null) {
                    if (!windowCustomer.getmPopupWindow().isShowing()) {
                        windowCustomer.showAsDropDown(llCustomer);
                    } else {
                        windowCustomer.dismiss();
                    }
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
                if (dialogCalendar != null) {
                    dialogCalendar.dismiss();
                    ivDateSelect.setSelected(false);
                }
                // The arrow flips even when windowCustomer is null, so it can fall out of step
                // with a popup that was never built.
                ivCustomerSelect.setSelected(!ivCustomerSelect.isSelected());
                break;
            case R.id.ll_category:
                // Mirrors the customer branch: toggles the category dropdown and closes the
                // others.
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);
                    } else {
                        windowCategory.dismiss();
                    }
                }
                if (windowCustomer != null) {
                    windowCustomer.dismiss();
                    ivCustomerSelect.setSelected(false);
                }
                if (dialogCalendar != null) {
                    dialogCalendar.dismiss();
                    ivDateSelect.setSelected(false);
                }
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;
        }
    }

    //标签打印
    private ThreadPool threadPool;

    private static final int CONN_PRINTER = 0x12;
    /**
     * Created on the fragment's thread, so the print task on the pool thread can post CONN_PRINTER
     * here to show its toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONN_PRINTER:
                    RxToast.normal("请先连接打印机");
                    break;
            }
        }
    };

    /**
     * Runs on ThreadPool. The connection is checked again in the task because it can change
     * between the click and the moment the task runs.
     */
    public void btnLabelPrint(final OrderListBean orderListBean) {
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {

                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // The order is passed in as final, so the task prints the row it was queued for
                // even if orderListBean is later replaced.
                PrintLabelUtil.getInstance().setData(orderListBean).sendWeightLabel();
            }
        });
    }

    /**
     * One popup serves every row. Its listeners read orderNo, orderListBean and location when
     * tapped, so they act on the last clicked row.
     */
    private void initOperatePopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mPopupWindowView = inflater.inflate(R.layout.popup_edit_delete, new LinearLayout(getActivity()));
        LinearLayout llEdit = mPopupWindowView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = mPopupWindowView.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = mPopupWindowView.findViewById(R.id.ll_edit_record);
        LinearLayout llReturnMoneyRecord = mPopupWindowView.findViewById(R.id.ll_return_money_record);
        View lineMoney = mPopupWindowView.findViewById(R.id.line_return_money);
        View lineDelete = mPopupWindowView.findViewById(R.id.line_delete);
        // The return-money entry always shows; delete shows only when isPay is "1".
        llReturnMoneyRecord.setVisibility(View.VISIBLE);
        lineMoney.setVisibility(View.VISIBLE);
        switch (isPay) {
            case "0":
                lineDelete.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                break;
            case "1":
                lineDelete.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.VISIBLE);
                break;
        }

        windowOperate = new CustomPopupWindow(mPopupWindowView);
        windowOperate.initPopupWindow(2);
        llReturnMoneyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                UiSwitch.bundle(getActivity(), ReturnMoneyRecordActivity.class, new BUN().putString("orderNo", orderNo).ok());
            }
        });
        llEditRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Passes the one-based row index, the order number and the full order bean.
                UiSwitch.bundle(getActivity(), UpdateRecordActivity.class, new BUN().putString("index", (location + 1) + "").putString("orderNo", orderNo).putP("data", orderListBean).ok());
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // This local shadows the field. It becomes 待开价 when isDefer is "0" and is empty
                // otherwise.
                String type = "";
                if (TextUtils.equals("0", orderListBean.isDefer)) {
                    type = "待开价";
                }
                UiSwitch.bundle(getActivity(), EditDealActivity.class, new BUN().putString("orderNo", orderNo).putString("type", type).ok());
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Deleting closes the popup first, then asks for confirmation before calling
                // orderDelete on the stored orderNo.
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您正在删除当前结算单，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.orderDelete(orderNo);
                            }
                        })
                        .show();

            }
        });

    }

    /**
     * Builds the category dropdown once around categoryAdapter; later data only changes the
     * adapter's rows.
     */
    private void showCategory() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));
        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);

        // Tapping the dismiss area closes the dropdown and resets its arrow, since the popup does
        // not reset that arrow itself.
        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });
    }

    /**
     * Same construction as showCategory, but around customerAdapter and windowCustomer.
     */
    private void showCustomer() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCustomer = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupCustomer.findViewById(R.id.rv_list);
        recyclerView.setAdapter(customerAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));
        windowCustomer = new CustomPopupWindow(popupCustomer);
        windowCustomer.setCancel(false);
        windowCustomer.initPopupWindow(1);

        popupCustomer.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCustomer.dismiss();
                ivCustomerSelect.setSelected(false);
            }
        });
    }
}
