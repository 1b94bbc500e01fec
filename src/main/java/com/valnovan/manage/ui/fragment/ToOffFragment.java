/*
 * Shows a paged order list filtered by date range, category, customer and search keyword, and lets
 * the user act on single rows. Each filter control writes into the shared params map, which
 * getParams_2 hands out, and then asks the presenter for page one again. Row taps record the
 * clicked order in fields that the popup menu, the price dialogs and the label printer read later.
 * A unit price plus a pay type goes out through presenter.orderOffer. Results return through the
 * ToOffView callbacks, which reload the list and post "deal_refresh" events on RxBus.
 */
package com.valnovan.manage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.printer.ThreadPool;
import com.valnovan.manage.printer.Utils;
import com.valnovan.manage.ui.activity.DealPhotoActivity;
import com.valnovan.manage.ui.adapter.CategoryAdapter;
import com.valnovan.manage.ui.adapter.CustomerAdapter;
import com.valnovan.manage.ui.adapter.MakePriceResultAdapter;
import com.valnovan.manage.ui.adapter.MakePriceSureAdapter;
import com.valnovan.manage.ui.adapter.StatementStatus2Adapter;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.ParcelableMap;
import com.valnovan.manage.ui.collection.BatchPriceActivity;
import com.valnovan.manage.ui.collection.EditDealActivity;
import com.valnovan.manage.ui.collection.UpdateRecordActivity;
import com.valnovan.manage.ui.presenter.ToOffPresenter;
import com.valnovan.manage.ui.view.ToOffView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.DialogUtils;
import com.valnovan.manage.utils.NumberUtil;
import com.valnovan.manage.utils.PrintLabelUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The ToOffView callbacks below (orderOffer, orderDelete, categoryList, customerList) are how
 * ToOffPresenter hands results back. getAdapter and getParams_2 give RVFragment the row adapter
 * and the filter map.
 */
public class ToOffFragment extends RVFragment<ToOffPresenter> implements ToOffView {
    @BindView(R.id.tv_date_suttle)
    TextView tvDateSuttle;
    @BindView(R.id.iv_date_select)
    public ImageView ivDateSelect;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category_select)
    public ImageView ivCategorySelect;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_make_price)
    TextView tvMakePrice;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.iv_customer_select)
    public ImageView ivCustomerSelect;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.ll_search_suttle)
    LinearLayout llSearchSuttle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;


    /**
     * Assigned in getAdapter, not here. initAdapterListener dereferences it, so getAdapter must
     * have run first.
     */
    private StatementStatus2Adapter adapter;
    /**
     * Query filters under the keys startDate, endDate, categoryName, customerId and keyWords. An
     * empty categoryName or customerId means no filter, so picking the "all" category row stores
     * "" instead of its label.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * One instance is reused by every result dialog that orderOffer opens, and each call replaces
     * its list.
     */
    private MakePriceResultAdapter makePriceResultAdapter = new MakePriceResultAdapter();

    public CustomPopupWindow windowCategory;
    public CustomPopupWindow windowCustomer;
    /**
     * startDate and endDate mirror the range held in params. currentDate is today as "yyyy-MM-dd".
     * orderNo is taken from the last row child click and read by the edit, record and delete popup
     * actions.
     */
    public String startDate = "", endDate = "", currentDate, orderNo;
    private String categoryName = "", customerId = "";
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private CustomerAdapter customerAdapter = new CustomerAdapter();
    private View popupCategory, popupCustomer;
    /**
     * Built in initListeners. onRefresh writes its startDateS and endDateS directly, so a refresh
     * before that would fail on null.
     */
    public DialogCalendar dialogCalendar;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_to_off;
    }

    @Override
    public void initListeners() {
        // The keyword goes into params under keyWords. Unlike the other filters, this handler
        // leaves presenter.page and showLoading unchanged.
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String data) {
                params.put("keyWords", data);
                presenter.getData();
            }
        });

        // The calendar receives startDate and endDate as they stand when listeners are wired. They
        // are empty strings until initThings sets them to today.
        dialogCalendar = new DialogCalendar(getActivity()).init(startDate, endDate).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset collapses the range to the single day currentDate, so the label shows one
                // date, for example "交易时间：" followed by today.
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
                // A one-day range shows a single date. Otherwise the label joins the two dates
                // with 至, as in start至end.
                if (TextUtils.equals(startDate, endDate)) {
                    tvDateSuttle.setText("交易时间：" + startDate);
                } else {
                    tvDateSuttle.setText("交易时间：" + startDate + "至" + endDate);
                }
                params.put("startDate", startDate);
                params.put("endDate", endDate);
                // Going back to page 1 makes the new range load from the first page rather than
                // continuing the old paging.
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                ivDateSelect.setSelected(false);
            }
        });
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 品类切换  重新获取列表数据
                CategoryListBean categoryListBean = (CategoryListBean) adapter.getItem(position);
                // The label shows whatever row was tapped. For the "all" row the stored value is
                // then cleared to "", so params carries no category filter.
                categoryName = categoryListBean.categoryName;
                tvCategory.setText(categoryName);
                if (TextUtils.equals("全部品类", categoryListBean.categoryName)) {
                    categoryName = "";
                }
                params.put("categoryName", categoryName);

                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                // Closing the dropdown also deselects the arrow icon, keeping the icon's selected
                // state in step with whether the popup is open.
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });
        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 客户切换 重新获取数据

                CustomerListBean customerListBean = (CustomerListBean) adapter.getItem(position);
                // The alias name is only displayed. The customerId from the same bean is what
                // reaches params.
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
    protected void initThings(View view, Bundle savedInstanceState) {
        // Set on the presenter before any load, so an empty first page already has this
        // placeholder view.
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无数据");

        // The chained assignment gives all three fields the same string, today formatted as
        // "yyyy-MM-dd".
        currentDate = endDate = startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // customerId is not put here, so the first query has no customerId key until a customer is
        // picked or onRefresh runs.
        params.put("categoryName", categoryName);
        tvDateSuttle.setText("交易时间：" + currentDate);

        // Both filter lists are requested before their popups are built. The adapters already
        // exist as fields, so data arriving in categoryList or customerList lands in the lists the
        // popups later show.
        presenter.categoryList();
        presenter.customerList();
        // windowOperate is created here, and a later ll_more tap dereferences it.
        initOperatePopup();
        //分类列表
        showCategory();
        //客户列表
        showCustomer();
    }

    @Override
    public void onRefresh() {
        // currentDate is updated before the null check, so a new day is picked up even when the
        // rest is skipped.
        currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        // When the bound views are null, no filter is reset and nothing is fetched.
        if (tvCustomer == null) return;
        customerId = "";
        tvCustomer.setText("全部客户");
        params.put("customerId", customerId);
        tvCategory.setText("全部品类");
        categoryName = "";
        params.put("categoryName", "");
        // Every filter except the search keyword returns to its default: today only, all
        // customers, all categories. keyWords stays in params.
        endDate = startDate = currentDate;
        // The calendar's own selection is synced so that reopening it shows today and not the old
        // range.
        dialogCalendar.startDateS = dialogCalendar.endDateS = currentDate;
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        tvDateSuttle.setText("交易时间：" + currentDate);

        // Page 1 is requested without setting showLoading. Both filter lists are fetched again as
        // well.
        presenter.page = 1;
        presenter.getData();
        presenter.categoryList();
        presenter.customerList();
    }

    /**
     * Working state for row actions. location and orderListBean come from the last child click,
     * payType and price from the price dialogs, and orderNos is the string last sent to
     * orderOffer.
     */
    private int location;
    private OrderListBean orderListBean;
    private TextView tvCredit, tvCash, tvPayOnline;
    private String payType, price;
    private DialogHelper priceHelper, makePriceSureHelper;
    private MakePriceSureAdapter makePriceSureAdapter;
    private String orderNos;

    /**
     * Every time the fragment turns visible, the list and both filter lists are fetched again. The
     * null check covers a hint that arrives before the presenter exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.getData();
                presenter.categoryList();
                presenter.customerList();
            }
        }
    }

    @Override
    public ToOffPresenter createPresenter() {
        return new ToOffPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // One listener serves every clickable child of a row and branches on the view id.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two gates run before any row action. isCreateMarket equal to "1" shows the
                // market dialog, and a vipStatus other than "1" shows the VIP dialog.
                // onViewClicked repeats the same checks.
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // The tapped row is saved in fields, so popups and dialogs opened afterwards act
                // on this order even after the user scrolls.
                orderListBean = (OrderListBean) adapter.getItem(position);
                location = position;
                orderNo = orderListBean.orderNo;
                // Views belonging to this row's item layout. Only the ll_item and ll_more branches
                // use them.
                ImageView iv_time_select = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                RelativeLayout rl_more_info = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
                ImageView iv_revocation = (ImageView) adapter.getViewByPosition(position, R.id.iv_revocation);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
                switch (view.getId()) {
                    case R.id.ll_title:
                        // 电话
                        if (TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            RxToast.normal("未获取到种植户电话号码");
                            return;
                        }
                        // A bottom sheet shows the number. Tapping it opens the dialer prefilled
                        // through a tel: URI, and ACTION_DIAL leaves placing the call to the user.
                        new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(R.layout.dialog_call).setText(R.id.tv_phone, orderListBean.farmerPhone).setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                startActivity(intent);
                            }
                        }).show();
                        break;
                    case R.id.ll_qr_code:
                        // 二维码打印
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                                !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            Utils.toast(getActivity(), getString(R.string.str_cann_printer));
                            return;
                        }
                        btnLabelPrint(orderListBean);
                        break;
                    case R.id.ll_photo:
                        // 相册
                        UiSwitch.bundle(getContext(), DealPhotoActivity.class, new BUN().putP("data", orderListBean).ok());
                        break;
                    case R.id.ll_more:
                        // Opens or closes the shared edit/delete popup. It is anchored to this
                        // row's revocation icon, so it appears beside the tapped row.
                        if (windowOperate.getmPopupWindow().isShowing()) {
                            windowOperate.dismiss();
                        } else {
                            windowOperate.showAsPopUp(iv_revocation, 0, 0);
                        }
                        break;
                    case R.id.ll_make_price:
                        //编辑 录入单价
                        payType = "";
                        priceHelper = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_input_price).show();
                        EditText edtPrice = priceHelper.getView(R.id.edt_price);
                        edtPrice.setFocusable(true);
                        edtPrice.setFocusableInTouchMode(true);
                        edtPrice.requestFocus();
                        TextView tvCancel = priceHelper.getView(R.id.tv_cancel);
                        TextView tvSure = priceHelper.getView(R.id.tv_sure);
                        //监听输入的单价
                        edtPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                NumberUtil.setNumber(edtPrice, s, 7, 2);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                priceHelper.dismiss();
                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A blank price after trimming shows a toast and keeps the dialog
                                // open. Otherwise the value is kept in the price field for
                                // makePriceDialog and orderOffer.
                                price = edtPrice.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    RxToast.normal("请输入单价");
                                    return;
                                }
                                priceHelper.dismiss();
                                makePriceDialog(orderListBean);
                            }
                        });
                        break;
                    case R.id.ll_item:
                        // The icon's selected state acts as the row's expanded flag. When it is
                        // set, the more-info block hides and the base block shows, and then the
                        // flag flips.
                        rl_more_info.setVisibility(iv_time_select.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(iv_time_select.isSelected() ? View.VISIBLE : View.GONE);
                        // Only rows with isModify "2" also swap the two invalid banners, using the
                        // same flag.
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(iv_time_select.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(iv_time_select.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        iv_time_select.setSelected(!iv_time_select.isSelected());
                        break;

                }
            }
        });

    }

    private ThreadPool threadPool;
    private static final int CONN_PRINTER = 18;
    private int id = 0;

    /**
     * The print runs as a ThreadPool task, which checks the connection again when it executes. If
     * the printer is gone by then, a CONN_PRINTER message goes to mHandler so the toast is shown
     * from mHandler's thread rather than the pool thread.
     */
    public void btnLabelPrint(OrderListBean orderListBean) {
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(() -> {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                PrintLabelUtil.getInstance().setData(orderListBean).sendBuyOrderLabel();
            } else {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            }

        });
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the fragment.
     * CONN_PRINTER is the only message it acts on.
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
     * Confirmation step for one order. It lists the order at the entered price, requires a pay
     * method, then calls orderOffer. Cancel only closes the dialog.
     */
    private void makePriceDialog(OrderListBean orderListBean) {
        makePriceSureHelper = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null).show();
        TextView tvSure = makePriceSureHelper.getView(R.id.tv_sure);
        RecyclerView rvMakePrice = makePriceSureHelper.getView(R.id.rv_make_price);
        makePriceSureAdapter = new MakePriceSureAdapter();
        makePriceSureAdapter.setPrice(price);
        rvMakePrice.setAdapter(makePriceSureAdapter);
        // The confirm adapter takes a list even for a single order, so a one-element list is
        // built.
        ArrayList<OrderListBean> list = new ArrayList<>();

        list.add(orderListBean);
        makePriceSureAdapter.setList(list);
        tvCredit = makePriceSureHelper.getView(R.id.tv_credit);
        tvCash = makePriceSureHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = makePriceSureHelper.getView(R.id.tv_pay_online);

        // Initial highlight follows payType. After the price dialog payType is "", so all three
        // buttons start unselected.
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));
        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sets both a code and an index. Credit is code "1" and index 0, cash
                // is "0" and index 1, online is "3" and index 2. payStyle takes the index, while
                // the adapter and presenter take the code.
                payType = "1";
                payStyle(0);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "0";
                payStyle(1);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvPayOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "3";
                payStyle(2);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty payType keeps the dialog open with a toast.
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }
                makePriceSureHelper.dismiss();
                // The order number gets a trailing "-", so an orderNo of A1 is sent as "A1-".
                orderNos = orderListBean.orderNo + "-";
                presenter.orderOffer(orderNos, price, payType);
            }
        });


    }

    /**
     * Exactly one of the three buttons ends selected. Indexes 0, 1 and 2 are credit, cash and
     * online.
     */
    private void payStyle(int type) {
        tvCredit.setSelected(type == 0);
        tvCash.setSelected(type == 1);
        tvPayOnline.setSelected(type == 2);

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // A new adapter is built per call and stored in the field that initAdapterListener wires.
        // setIsPay("2") is applied before RVFragment receives it.
        adapter = new StatementStatus2Adapter();
        adapter.setIsPay("2");
        return adapter;
    }

    @Override
    public Object getParams_2() {
        // The live map is returned, so later filter changes show up without calling this again.
        return params;
    }


    /**
     * The list is always fetched again. Pay type "3" opens a result dialog listing successful
     * orders, then failed ones, with a failure reason shown only when failures exist.
     */
    @Override
    public void orderOffer(OrderOfferBean orderOfferBean) {
        presenter.getData();
        if (TextUtils.equals("3", payType)) {
            List<OrderOfferBean.SuccessOrderBean> list = new ArrayList<>();
            List<OrderOfferBean.SuccessOrderBean> successOrder = orderOfferBean.successOrder;
            List<OrderOfferBean.SuccessOrderBean> failOrder = orderOfferBean.failOrder;
            DialogHelper makePriceResultHelper = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_make_price_result)
                    .setOnClickListener(R.id.tv_sure, null).show();
            RecyclerView rvMakePrice = makePriceResultHelper.getView(R.id.rv_make_price);
            rvMakePrice.setAdapter(makePriceResultAdapter);
            TextView tvFailReason = makePriceResultHelper.getView(R.id.tv_fail_reason);
            // Only the first element of each group gets a type, "1" for successes and "2" for
            // failures. Two successes and one failure give three rows, with types on rows one and
            // three.
            if (successOrder.size() != 0) {
                successOrder.get(0).type = "1";
                list.addAll(successOrder);
            }
            if (failOrder.size() == 0) {
                tvFailReason.setVisibility(View.GONE);
            } else {
                tvFailReason.setVisibility(View.VISIBLE);
                failOrder.get(0).type = "2";
                list.addAll(failOrder);
                tvFailReason.setText("失败原因：" + orderOfferBean.failMsg);
            }


            makePriceResultAdapter.setList(list);
            // The "deal_refresh" payload depends on the pay type: "1" for types "3" and "0", "2"
            // for type "1". Any other payType posts nothing.
            RxBus.get().post("deal_refresh", "1");
        } else if (TextUtils.equals("0", payType)) {
            RxBus.get().post("deal_refresh", "1");
        } else if (TextUtils.equals("1", payType)) {
            RxBus.get().post("deal_refresh", "2");
        }
    }

    @Override
    public void orderDelete(RES res) {
        // After a delete, only the "deal_refresh" event with "0" is posted. This method does not
        // fetch the list again.
        RxBus.get().post("deal_refresh", "0");
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> category) {
        // The server list is replaced, and then the "all" entry is inserted at index 0. The
        // category click handler matches that entry by its label.
        categoryAdapter.setList(category);
        categoryAdapter.addData(0, new CategoryListBean("全部品类", ""));
    }

    @Override
    public void customerList(ArrayList<CustomerListBean> list) {
        customerAdapter.setList(list);
        // Like the category list, the customer list always starts with an "all" entry built from
        // the label and an empty string.
        customerAdapter.addData(0, new CustomerListBean("全部客户", ""));
    }

    /**
     * Header controls: date range, category, customer and batch pricing, each behind the same
     * market and VIP gates as the row actions.
     */
    @OnClick({R.id.tv_make_price, R.id.ll_customer, R.id.ll_category, R.id.ll_calendar})
    public void onViewClicked(View view) {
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
                // filter panel is open at a time.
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

            case R.id.ll_category:

                if (windowCategory != null) {
                    // Toggles the dropdown. The arrow flips afterwards even when the window is
                    // null, and the other panels are closed.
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
            case R.id.ll_customer:
                // Mirrors the category branch: toggle this dropdown, close category and calendar,
                // flip the customer arrow.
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
                ivCustomerSelect.setSelected(!ivCustomerSelect.isSelected());
                break;
            case R.id.tv_make_price:
                // 批量定价
                ParcelableMap map = new ParcelableMap();
                map.setMap(params);
                UiSwitch.bundle(getActivity(), BatchPriceActivity.class, new BUN().putP("data", map).ok());

                break;
        }
    }

    private CustomPopupWindow windowOperate;

    private void initOperatePopup() {
        // Inflating with a non-null root attaches the layout to that new LinearLayout and returns
        // the LinearLayout, which becomes the popup content.
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_delete, new LinearLayout(getActivity()));
        LinearLayout llEdit = contentView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = contentView.findViewById(R.id.ll_edit_record);
        windowOperate = new CustomPopupWindow(contentView);
        windowOperate.initPopupWindow(2);
        llEditRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                FragmentActivity activity = getActivity();
                // The index passed is one-based, so a tap on the first row (position 0) sends "1".
                UiSwitch.bundle(activity, UpdateRecordActivity.class, new BUN().putString("index", "" + (location + 1)).putString("orderNo", orderNo).putP("data", orderListBean).ok());
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // type is "待开价" when the order's isDefer is "0", otherwise an empty string.
                UiSwitch.bundle(getActivity(), EditDealActivity.class, new BUN().putString("orderNo", orderNo).putString("type", TextUtils.equals("0", orderListBean.isDefer) ? "待开价" : "").ok());
            }
        });

        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Deletion needs a second confirmation. Only the red Sure button calls
                // orderDelete, using the orderNo of the last tapped row.
                new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal).setText(R.id.tv_title, "提示").setText(R.id.tv_content, "您正在删除当前结算单，请谨慎操作！").setText(R.id.tv_sure, "删除").setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30")).setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.orderDelete(orderNo);
                    }
                }).show();
            }
        });

    }

    /**
     * Builds the category dropdown once. Its list shows categoryAdapter with 1dp dividers, and
     * tapping the dismiss area closes it and clears the arrow.
     */
    private void showCategory() {
        popupCategory = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F),
                Color.parseColor("#EEEEEE")));
        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);
        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });
    }

    /**
     * Same construction as showCategory, with its own inflated view and customerAdapter, so the
     * two dropdowns share a layout but no views.
     */
    private void showCustomer() {
        popupCustomer = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupCustomer.findViewById(R.id.rv_list);
        recyclerView.setAdapter(customerAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F),
                Color.parseColor("#EEEEEE")));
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
