/*
 * Shows one customer's transaction detail: a summary header above a list of order rows, both
 * loaded through CustomerDetail2Presenter using the shared params map. initThings reads the intent
 * extras and picks one of two query modes. If an address bean is passed, it queries by task number
 * and that task's date; otherwise it queries by series number and a selected date. onRefresh
 * repeats the same choice. Tapping a row stores that order in fields, which the operation popup
 * and the pricing dialogs read later. The tally sheet chains into date and remark dialogs that
 * reopen it, and RxBus tags trigger refreshes.
 */
package com.valnovan.manage.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.printer.ThreadPool;
import com.valnovan.manage.printer.Utils;
import com.valnovan.manage.ui.activity.DealPhotoActivity;
import com.valnovan.manage.ui.adapter.DrawerAdapter;
import com.valnovan.manage.ui.adapter.MakePriceResultAdapter;
import com.valnovan.manage.ui.adapter.MakePriceSureAdapter;
import com.valnovan.manage.ui.adapter.StatementStatus2Adapter;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.presenter.CustomerDetail2Presenter;
import com.valnovan.manage.ui.presenter.ShareMiniPresenter;
import com.valnovan.manage.ui.view.CustomerDetail2View;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogSingleMonth;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.ui.widget.TallyDialogView;
import com.valnovan.manage.ui.widget.calendar.SingleCalendarList;
import com.valnovan.manage.ui.widget.keyboard.KeyboardUtil;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.DialogUtils;
import com.valnovan.manage.utils.NumberUtil;
import com.valnovan.manage.utils.PrintLabelUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter callbacks declared by CustomerDetail2View arrive here and mostly end in onRefresh, so
 * the header and list are re-requested after every change.
 */
public class CustomerDetail2Activity extends RVActivity<CustomerDetail2Presenter> implements CustomerDetail2View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_tally)
    TextView tvTally;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_drawer_name)
    TextView tvDrawerName;
    @BindView(R.id.iv_drawer_name)
    ImageView ivDrawerName;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;

    private HeaderTaskNormal headerView;
    /**
     * Query map returned by getParams_2. It always holds kpyId and isAnalog. In series mode it
     * also holds seriesNo and selectDate; in task mode it holds taskNo, beginTime and endTime.
     * Keys from one mode are never removed, but only one mode is ever entered per screen.
     */
    private Map<String, String> params = new HashMap<>();
    private StatementStatus2Adapter adapter;
    /**
     * Order of the most recently tapped row. The operation popup's edit, record and return-money
     * actions read it long after the tap, so it must be set by a row click first.
     */
    private OrderListBean orderListBean;
    private CustomerAddressListBean.AddressListBean addressListBean;
    /**
     * Data position of the last tapped row. The edit-record screen receives it plus one as a
     * one-based row number.
     */
    private int location;
    private CustomPopupWindow windowOperate;
    public String orderNo;
    private DialogHelper priceHelper;
    private DialogHelper makePriceSureHelper;
    private TextView tvCash, tvPayOnline, tvCredit;
    private MakePriceSureAdapter makePriceSureAdapter;
    /**
     * Pricing state shared across the two pricing dialogs and the orderOffer callback. payType
     * stays empty until a payment button is pressed; the credit button sets "1", cash "0" and
     * online "3".
     */
    private String payType, price, orderNos;
    private TallyDialogView tallyDialogView;
    private DialogHelper tallyHelper;
    private DialogHelper selectDateHelper;
    private DialogHelper inputRemarkHelper;
    private DialogSingleMonth singleMonth;
    /**
     * selectDate is the date the screen shows. In task mode it is overwritten with the task's
     * createTime, so the fee, share and red-dot logic all use a single date.
     */
    private String selectDate, taskNo, currentDate, seriesNo;
    private String customerId;
    private String isFee;
    /**
     * A single result adapter is reused by every offer-result dialog, and each response replaces
     * its list.
     */
    private MakePriceResultAdapter makePriceResultAdapter = new MakePriceResultAdapter();
    private LinearLayout llDelete;
    private LinearLayout llReturnMoneyRecord;
    private View lineDelete;
    private View lineReturnMoney;
    /**
     * Operator filter sent with every query. It starts empty and is replaced by the userId of the
     * operator picked in the drawer.
     */
    private String kpyId = "";
    private DrawerAdapter drawerAdapter = new DrawerAdapter();
    private CustomPopupWindow windowDrawer;
    private View popupDrawer;
    /**
     * Stays null until the first staffAddressDetail callback; header actions that need it return
     * silently before then.
     */
    private RLRES.SummaryBean summaryBean;

    @Override
    public void initListeners() {
        //跳转客户详情
        headerView.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every gated action checks two account flags in the same order: a market-creation
                // flag of "1" shows the market dialog, and any vipStatus other than "1" shows the
                // VIP dialog. Only when both checks pass does the action run.
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                // Opens the customer's own detail screen for the customerId taken from the intent
                // extras.
                UiSwitch.bundle(getContext(), CustomerDetailActivity.class, new BUN().putString("customerId", customerId).ok());
            }
        });

        //杂费录入
        headerView.tvInputFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                // The fee screen needs the staff id from the loaded summary, so nothing happens
                // until the header data has arrived.
                if (summaryBean == null) return;
                // isFee is passed along so the fee screen can tell whether fees already exist; "0"
                // is the value this screen labels as editing existing fees.
                UiSwitch.bundle(CustomerDetail2Activity.this, CSubmitIncidentalsActivity.class, new BUN()
                        .putString("staffId", summaryBean.secondStaffId).putString("isFee", isFee).ok());
            }
        });

        //去采购
        headerView.tvBuyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (summaryBean == null) return;
                // Hands the current summary to any subscriber on "set_statement_data". The staff
                // detail screen is then removed from the app's activity list and this screen
                // finishes.
                RxBus.get().post("set_statement_data", summaryBean);
                BaseApp.getInstance().removeActivity(StaffDetail2Activity.class);
                finish();
            }
        });

        //往来明细
        headerView.llContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (summaryBean == null) return;
                // The multi-day detail screen is keyed by the summary's task title and secondary
                // staff id, not by customerId.
                UiSwitch.bundle(CustomerDetail2Activity.this, MultiDayScaleActivity.class,
                        new BUN().putString("title", summaryBean.taskTitle).putString("secondStaffId", summaryBean.secondStaffId).ok());
            }
        });

        //点击其他费用
        headerView.llContent5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                // The other-fees screen receives a one-day range: both start and end are the
                // task's createTime in task mode, or selectDate in series mode. The current
                // operator filter is passed along as well.
                if (addressListBean != null) {
                    UiSwitch.bundle(CustomerDetail2Activity.this, CTotalIncidentalsActivity.class,
                            new BUN().putString("seriesNo", seriesNo).putString("startDate", addressListBean.createTime)
                                    .putString("endDate", addressListBean.createTime).putString("kpyId", kpyId).ok());
                } else {
                    UiSwitch.bundle(CustomerDetail2Activity.this, CTotalIncidentalsActivity.class,
                            new BUN().putString("seriesNo", seriesNo).putString("startDate", selectDate)
                                    .putString("endDate", selectDate).putString("kpyId", kpyId).ok());
                }

            }
        });

        //客户账单
        headerView.llContent6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                // The bill screen needs only the customer id and a fixed title string.
                UiSwitch.bundle(CustomerDetail2Activity.this, CustomerTallyActivity.class,
                        new BUN().putString("customerId", customerId).putString("title", "客户账单").ok());
            }
        });

        //切换操作员
        drawerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drawer rows come from staffList, where a synthetic "全部" entry is first and
                // admins come before the other operators.
                UserStaffListBean.AdminListBean item = (UserStaffListBean.AdminListBean) adapter.getItem(position);
                kpyId = item.userId;
                // An entry named exactly "操作员" shows the bare label; any other name is appended
                // after the label and a full-width colon.
                if (TextUtils.equals("操作员", item.userName)) {
                    tvDrawerName.setText("操作员");
                } else {
                    tvDrawerName.setText("操作员：" + item.userName);
                }
                // The new operator goes into params before refreshing, so both the list query and
                // the header query use the same filter.
                params.put("kpyId", kpyId);
                onRefresh();
                windowDrawer.dismiss();
                // Clears the arrow's selected state that the ll_drawer click set when the drawer
                // opened.
                ivDrawerName.setSelected(false);
            }
        });
    }

    /**
     * Lets other screens force a reload by posting "refresh_customer_detail".
     */
    @Subscribe(tags = {@Tag("refresh_customer_detail")})
    public void refreshData(Object object) {
        onRefresh();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The header is created before anything else because the extras-based setup below writes
        // into its views.
        headerView = new HeaderTaskNormal(this);
        // Builds the shared operation popup here so its delete and return-money views exist before
        // any row's "more" button is tapped.
        initOperatePopup();
        headerView.setShowInputFee(true);
        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llTradingDate.setVisibility(View.VISIBLE);
        headerView.ivTradingDate.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            addressListBean = bundle.getParcelable("data");
            seriesNo = bundle.getString("seriesNo");
            selectDate = bundle.getString("selectDate");
            customerId = bundle.getString("customerId");
            // isAnalog is only forwarded in params. In the summary callback, a value of "0" on the
            // returned detail disables the bottom controls.
            final String isAnalog = bundle.getString("isAnalog");
            headerView.setCustomer2("总客户流水");
            // Today as yyyy-MM-dd. Dates from the extras are compared to it as plain strings, so
            // they must use the same format to count as today.
            currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");

            params.put("kpyId", kpyId);
            params.put("isAnalog", isAnalog);
            // No address bean means series mode: the summary is requested by series number and
            // date, and the task number is passed empty.
            if (addressListBean == null) {
                params.put("seriesNo", seriesNo);
                params.put("selectDate", selectDate);
                presenter.staffAddressDetail("", "", seriesNo, selectDate, kpyId);

                // The purchase button and its divider are only kept for today. For example, a
                // selectDate of yesterday hides both, because purchasing applies only to the
                // current day.
                if (!TextUtils.equals(currentDate, selectDate)) {
                    headerView.line.setVisibility(View.GONE);
                    headerView.tvBuyOrder.setVisibility(View.GONE);
                }
                headerView.tvTradingDate.setText(selectDate);
            } else {
                // Task mode: taskNo is remembered for sharing, and the list is limited to the
                // single day of the task's createTime.
                taskNo = addressListBean.taskNo;
                params.put("taskNo", addressListBean.taskNo);
                params.put("beginTime", addressListBean.createTime);
                params.put("endTime", addressListBean.createTime);
                presenter.staffAddressDetail("", addressListBean.taskNo, "", "", kpyId);

                // Same today-only rule as series mode, applied to the task's creation date.
                if (!TextUtils.equals(currentDate, addressListBean.createTime)) {
                    headerView.line.setVisibility(View.GONE);
                    headerView.tvBuyOrder.setVisibility(View.GONE);
                }
                // From here on selectDate holds the task's date, so later checks in both modes can
                // read selectDate alone.
                selectDate = addressListBean.createTime;
                headerView.tvTradingDate.setText(addressListBean.createTime);
            }
        }
        // The drawer popup is built before staffList is requested, because the callback fills the
        // adapter that this popup shows.
        showDrawer();
        presenter.staffList("");
        // Accounts whose stored type is "3" never see the operator drawer, although kpyId is still
        // sent with its initial value.
        if (TextUtils.equals("3", SPUtil.getString("type"))) {
            llDrawer.setVisibility(View.GONE);
        }
        // The empty view has a fixed height so it sits below the header, which stays visible when
        // there are no rows.
        presenter.emptyView = new EmptyView(this).setHeight(200);
    }

    @Override
    public void onRefresh() {
        // The base refresh reloads the list from params. The header summary is requested
        // separately here, using the same mode choice as initThings.
        super.onRefresh();
        if (addressListBean == null) {
            params.put("seriesNo", seriesNo);
            params.put("selectDate", selectDate);
            presenter.staffAddressDetail("", "", seriesNo, selectDate, kpyId);
        } else {
            // beginTime and endTime are not rewritten here; the values put in initThings stay in
            // params for every refresh.
            params.put("taskNo", addressListBean.taskNo);
            presenter.staffAddressDetail("", addressListBean.taskNo, "", "", kpyId);
        }
    }

    /**
     * Fires both for outside posts and for this screen's own tally callback, which posts this tag
     * after a cash record is created.
     */
    @Subscribe(tags = {@Tag("entrust_order_refresh")})
    public void entrustRefresh(String msg) {
        onRefresh();
    }

    @Override
    public CustomerDetail2Presenter createPresenter() {
        return new CustomerDetail2Presenter();
    }

    /**
     * Depends on the adapter field that getAdapter assigns, and on headerView from initThings.
     */
    @Override
    protected void initAdapterListener() {
        adapter.addHeaderView(headerView);
        // Keeps the summary header on screen even when the order list is empty.
        adapter.setHeaderWithEmptyEnable(true);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                // Every child click first records the tapped order, its position and its number;
                // the popup and dialogs opened below read these fields.
                orderListBean = (OrderListBean) adapter.getItem(position);
                location = position;
                orderNo = orderListBean.orderNo;
                // getViewByPosition counts the header as layout position 0, so the data position
                // is shifted by one. For example, the first order (position 0) is looked up at
                // layout position 1.
                ImageView imageView = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_base_info);
                ImageView ivMore = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_revocation);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid1);
                switch (view.getId()) {
                    case R.id.ll_title:
                        // isAnalog "0" marks a trial task, where the phone dialog is not offered
                        // at all.
                        if (TextUtils.equals("0", orderListBean.isAnalog)) return;
                        // "未知" is the placeholder used when no grower phone is known, so it
                        // produces a toast instead of a call dialog.
                        if (!TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            DialogHelper dialogHelper = new DialogHelper();
                            dialogHelper.init(CustomerDetail2Activity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dial action only fills the dialer with the
                                            // number; the call itself is left to the user.
                                            Intent intent = new Intent("android.intent.action.DIAL");
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    }).show();
                        } else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                    case R.id.ll_make_price:
                        // Clears the previous payment choice so the confirm dialog opens with no
                        // payment button selected.
                        payType = "";
                        priceHelper = new DialogHelper().init(CustomerDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_input_price)
                                .show();

                        final EditText edtPrice = priceHelper.getView(R.id.edt_price);
                        edtPrice.setFocusable(true);
                        edtPrice.setFocusableInTouchMode(true);
                        // Focus is requested so typing can start as soon as the price dialog
                        // appears.
                        edtPrice.requestFocus();

                        TextView tvCancel = priceHelper.getView(R.id.tv_cancel);
                        TextView tvSure = priceHelper.getView(R.id.tv_sure);
                        edtPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // After each edit, NumberUtil rewrites the entry with the limits 7
                                // and 2 applied to this field.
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
                                // The trimmed price is kept in a field because makePriceDialog and
                                // later orderOffer both read it. An empty entry keeps the dialog
                                // open.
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
                    case R.id.ll_already_pay:
                        new DialogHelper().init(CustomerDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "请确保已完成支付")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Marks the order as paid by hand with flag "0", and the
                                        // orderManualPayment callback refreshes the screen.
                                        presenter.orderManualPayment(orderListBean.orderNo, "0");
                                    }
                                }).show();

                        break;
                    case R.id.ll_more:
                        // isPay "1" shows the delete entry and "0" hides it. Any other value
                        // leaves the visibility set for the previously tapped row.
                        switch (orderListBean.isPay) {
                            case "1":
                                lineDelete.setVisibility(View.VISIBLE);
                                llDelete.setVisibility(View.VISIBLE);
                                break;
                            case "0":
                                lineDelete.setVisibility(View.GONE);
                                llDelete.setVisibility(View.GONE);
                                break;
                        }
                        // Every isDefer value except "0" shows the return-money record entry and
                        // its divider.
                        if (!TextUtils.equals("0", orderListBean.isDefer)) {
                            llReturnMoneyRecord.setVisibility(View.VISIBLE);
                            lineReturnMoney.setVisibility(View.VISIBLE);
                        } else {
                            llReturnMoneyRecord.setVisibility(View.GONE);
                            lineReturnMoney.setVisibility(View.GONE);
                        }
                        // One popup serves all rows: a second tap closes it, and otherwise it
                        // opens anchored at the tapped row's iv_revocation view.
                        if (windowOperate.getmPopupWindow().isShowing()) {
                            windowOperate.dismiss();
                        } else {
                            windowOperate.showAsPopUp(ivMore, 0, 0);
                        }
                        break;
                    case R.id.ll_item:
                        // The selected state of the row's iv_time_select icon is the expand flag.
                        // When it is not selected, the detail block is shown and the base block
                        // hidden; the flag is flipped afterwards.
                        rlMoreInfo.setVisibility(imageView.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(imageView.isSelected() ? View.VISIBLE : View.GONE);
                        // Only orders with isModify "2" also swap the two void-state layouts,
                        // mirroring the expand toggle.
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(imageView.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(imageView.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        imageView.setSelected(!imageView.isSelected());
                        break;
                    case R.id.ll_invalid:
                        new DialogHelper().init(CustomerDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "作废后不能撤销，请谨慎操作！")
                                .setText(R.id.tv_sure, "作废")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Voiding uses the same presenter delete call as the
                                        // popup's delete action, and the orderDelete callback
                                        // refreshes the list.
                                        presenter.orderDelete(orderListBean.orderNo);
                                    }
                                }).show();
                        break;
                    case R.id.ll_qr_code:
                        // Printer slot id is checked up front so an unconnected printer gives an
                        // immediate toast and nothing is queued.
                        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            Utils.toast(CustomerDetail2Activity.this, getString(R.string.str_cann_printer));
                            return;
                        }
                        btnLabelPrint(orderListBean);
                        break;
                    case R.id.ll_photo:
                        UiSwitch.bundle(CustomerDetail2Activity.this.getContext(), DealPhotoActivity.class,
                                new BUN().putP("data", orderListBean).ok());
                        break;
                }
            }
        });
    }

    private int id = 0;

    /**
     * Printing runs on the shared ThreadPool. It must not touch views, so a lost connection is
     * reported back through mHandler.
     */
    public void btnLabelPrint(final OrderListBean info) {
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Connection state is checked again on the worker thread because the printer can
                // disconnect after the tap.
                if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // isDefer "0" orders print the purchase-order label; every other value prints the
                // weight label.
                if (TextUtils.equals("0", info.isDefer)) {
                    PrintLabelUtil.getInstance().setData(info).sendBuyOrderLabel();

                } else {
                    PrintLabelUtil.getInstance().setData(info).sendWeightLabel();
                }
            }
        });
    }

    /**
     * Message code sent by the print task and matched in handleMessage.
     */
    private static final int CONN_PRINTER = 18;

    /**
     * Created on the thread that builds the activity, so the toast in handleMessage runs there and
     * not on the print worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CONN_PRINTER) {
                RxToast.normal("请先连接打印机");
            }
        }
    };
    private ThreadPool threadPool;

    /**
     * Second pricing step: shows the single tapped order with the entered price. The user picks a
     * payment type before the offer is sent.
     */
    private void makePriceDialog(OrderListBean bean) {
        makePriceSureHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        TextView tvSure = makePriceSureHelper.getView(R.id.tv_sure);
        RecyclerView rvMakePrice = makePriceSureHelper.getView(R.id.rv_make_price);

        makePriceSureAdapter = new MakePriceSureAdapter();
        // The row adapter receives the price so it can show totals before any payment type is
        // chosen.
        makePriceSureAdapter.setPrice(price);
        rvMakePrice.setAdapter(makePriceSureAdapter);
        List<OrderListBean> list = new ArrayList<>();
        list.add(bean);
        makePriceSureAdapter.setList(list);

        tvCredit = makePriceSureHelper.getView(R.id.tv_credit);
        tvCash = makePriceSureHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = makePriceSureHelper.getView(R.id.tv_pay_online);
        // Highlights the button matching payType. Because ll_make_price clears payType, none is
        // selected when the dialog first opens.
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));
        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                payStyle(0);
                // Each payment button stores its code, moves the highlight through payStyle, and
                // passes the code to the row adapter for display.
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
                // Confirming without a chosen payment type shows a toast and keeps the dialog
                // open.
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }
                makePriceSureHelper.dismiss();

                // Order numbers are sent as a dash-terminated string. For example, order "A1" is
                // sent as "A1-".
                orderNos = bean.orderNo + "-";
                presenter.orderOffer(orderNos, price, payType);
            }
        });
    }

    /**
     * Index 0 highlights credit, 1 cash and 2 online, so exactly one button is selected after each
     * call.
     */
    private void payStyle(int index) {
        tvCredit.setSelected(index == 0);
        tvCash.setSelected(index == 1);
        tvPayOnline.setSelected(index == 2);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Assigns the adapter field that initAdapterListener and the row click handlers rely on.
        adapter = new StatementStatus2Adapter();
        adapter.setIndexShow(true);
        // The adapter is created with row numbers shown and an isPay value of "2" for this screen.
        adapter.setIsPay("2");
        return adapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void staffAddressDetail(RLRES.SummaryBean detail) {
        this.summaryBean = detail;
        isFee = detail.isFee;
        // The red dot appears only when the shown date is today and isFee is "1"; for a past date
        // it is always hidden.
        if (TextUtils.equals(currentDate, selectDate) && TextUtils.equals("1", isFee)) {
            headerView.viewPoint.setVisibility(View.VISIBLE);
        } else {
            headerView.viewPoint.setVisibility(View.GONE);
        }
        // isFee "0" labels the button as editing fees; any other value labels it as entering fees.
        if (TextUtils.equals("0", isFee)) {
            headerView.tvInputFee.setText("修改其他费用");
        } else {
            headerView.tvInputFee.setText("填写其他费用");
        }
        // The trial-task check below disables the controls but never enables them again, so a
        // later non-trial response leaves them disabled.
        headerView.setCustomerData2(detail, "总客户流水");

        //体验任务不可操作
        if (TextUtils.equals("0", detail.isAnalog)) {
            llDrawer.setEnabled(false);
            tvDrawerName.setEnabled(false);
            tvShare.setEnabled(false);
            tvTally.setEnabled(false);
        }
    }

    @Override
    public void orderOffer(OrderOfferBean data) {
        // The list is reloaded first; the dialog and bus messages below depend on payType as it
        // was when the offer was sent.
        onRefresh();
        // Online payment ("3") shows a result dialog: successful orders first, then failed ones.
        // The first entry of each group is marked "1" or "2" so the adapter can mark where that
        // group starts.
        if (TextUtils.equals("3", payType)) {
            List list = new ArrayList<>();
            List<OrderOfferBean.SuccessOrderBean> successOrder = data.successOrder;
            List<OrderOfferBean.SuccessOrderBean> failOrder = data.failOrder;
            DialogHelper makePriceResultHelper = new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_make_price_result)
                    .setOnClickListener(R.id.tv_sure, null)
                    .show();

            RecyclerView rvMakePrice = makePriceResultHelper.getView(R.id.rv_make_price);
            rvMakePrice.setAdapter(makePriceResultAdapter);
            TextView tvFailReason = makePriceResultHelper.getView(R.id.tv_fail_reason);
            if (successOrder.size() != 0) {
                successOrder.get(0).type = "1";
                list.addAll(successOrder);
            }
            // The failure reason line is only shown when at least one order failed, and it shows
            // the server's failMsg.
            if (failOrder.size() == 0) {
                tvFailReason.setVisibility(View.GONE);
            } else {
                tvFailReason.setVisibility(View.VISIBLE);
                failOrder.get(0).type = "2";
                list.addAll(failOrder);
                tvFailReason.setText("失败原因：" + data.failMsg);
            }
            makePriceResultAdapter.setList(list);
            // Cash and online offers post "1" on "deal_refresh", and credit posts "2", so
            // listeners can tell which list to reload.
            RxBus.get().post("deal_refresh", "1");
        } else if (TextUtils.equals("0", payType)) {
            RxBus.get().post("deal_refresh", "1");
        } else if (TextUtils.equals("1", payType)) {
            RxBus.get().post("deal_refresh", "2");
        }
    }

    @Override
    public void orderDelete(RES bean) {
        onRefresh();
    }

    /**
     * Builds the per-row operations popup once. Its actions read orderNo, orderListBean and
     * location from the most recent row tap instead of capturing a row.
     */
    private void initOperatePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_edit_delete, new LinearLayout(this));

        LinearLayout llEdit = view.findViewById(R.id.ll_edit);
        llDelete = view.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = view.findViewById(R.id.ll_edit_record);
        lineDelete = view.findViewById(R.id.line_delete);
        llReturnMoneyRecord = view.findViewById(R.id.ll_return_money_record);
        lineReturnMoney = view.findViewById(R.id.line_return_money);
        windowOperate = new CustomPopupWindow(view);
        windowOperate.initPopupWindow(2);

        llReturnMoneyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action closes the popup before navigating or confirming, so it cannot stay
                // open over the next screen or dialog.
                windowOperate.dismiss();
                UiSwitch.bundle(CustomerDetail2Activity.this.getContext(), ReturnMoneyRecordActivity.class,
                        new BUN().putString("orderNo", orderNo).ok());
            }
        });

        llEditRecord.setOnClickListener(new View.OnClickListener() {// 编辑记录
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // The record screen gets a one-based index. For example, the order at position 2
                // is passed as "3".
                UiSwitch.bundle(CustomerDetail2Activity.this, UpdateRecordActivity.class,
                        new BUN().putString("index", (location + 1) + "").putString("orderNo", orderNo)
                                .putP("data", orderListBean).ok());
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {// 编辑
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Deferred-price orders (isDefer "0") open the editor with the type "待开价"; all
                // others pass an empty type.
                UiSwitch.bundle(CustomerDetail2Activity.this, EditDealActivity.class,
                        new BUN().putString("orderNo", orderNo).putString("type", TextUtils.equals("0", orderListBean.isDefer) ?
                                "待开价" : "").ok());
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Deleting asks for confirmation first, and the orderDelete callback then
                // refreshes the list.
                new DialogHelper().init(CustomerDetail2Activity.this, Gravity.CENTER)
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
                        }).show();
            }
        });
    }

    /**
     * Called after a cash tally is saved: clears the amount and customer on the reused sheet, then
     * closes it.
     */
    @Override
    public void customerCashCreate(RES bean) {
        tallyDialogView.edtMoney.setText("");
        tallyDialogView.customerId = "";

        tallyHelper.dialog.dismiss();
        // Posting this tag also reaches this screen's own entrustRefresh subscriber, which reloads
        // the data.
        RxBus.get().post("entrust_order_refresh", "");//接单记账刷新
    }

    @Override
    public void orderManualPayment(RES res) {
        onRefresh();
    }

    /**
     * Builds the drawer list in place. For example, admins [A] and operators [K] become [全部, A,
     * K].
     */
    @Override
    public void staffList(UserStaffListBean data) {
        data.kpys.addAll(0, data.adminList);
        data.kpys.add(0, new UserStaffListBean.AdminListBean("全部", ""));
        drawerAdapter.setList(data.kpys);
    }

    /**
     * A new tally sheet is created on every open. The date and remark dialogs below hide it and
     * reopen the same tallyHelper, so the entered values survive the round trip.
     */
    public void tallyDialog() {
        tallyDialogView = new TallyDialogView(getContext());
        tallyDialogView.tvPay.setVisibility(View.GONE);
        // The sheet holds this screen's presenter so it can create the cash record itself; the
        // result returns through customerCashCreate.
        tallyDialogView.setCustomerDetail2Presenter(presenter);
        tallyDialogView.customerId = customerId;
        tallyHelper = new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(tallyDialogView)
                .show();
        tallyDialogView.setOnTallyListener(new TallyDialogView.OnTallyListener() {
            @Override
            public void close() {
                tallyHelper.dismiss();
            }

            @Override
            public void selectDate() {
                // The date dialog is shown first and only then is the tally dialog hidden, so one
                // of them is on screen at every step.
                selectDateDialog();
                tallyHelper.dialog.dismiss();
            }

            @Override
            public void addRemark(String title) {
                addRemarkDialog(title);
                tallyHelper.dialog.dismiss();
            }
        });
        tallyDialogView.setReturnMoney();
    }

    /**
     * The remark dialog can only be closed with its own buttons, and both paths reopen the tally
     * sheet. The title decides its mode: "自定义" edits a custom channel name, anything else edits a
     * remark.
     */
    public void addRemarkDialog(final String title) {
        inputRemarkHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_input_remark)
                .setText(R.id.tv_title, title)
                .setCancle(false)
                .cancelOutside(false)
                .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tallyDialogView.edtMoney.clearFocus();
                        tallyHelper.show();
                    }
                })
                .show();
        final EditText edtRemark = inputRemarkHelper.getView(R.id.edt_remark);
        edtRemark.setFocusable(true);
        edtRemark.setFocusableInTouchMode(true);
        edtRemark.requestFocus();
        final TextView tvCount = inputRemarkHelper.getView(R.id.tv_count);
        final TextView tvSure = inputRemarkHelper.getView(R.id.tv_sure);

        if (TextUtils.equals("自定义", title)) {
            edtRemark.setHint("请输入渠道来源");
            // The custom channel field is prefilled with the sheet's current custom text, unless
            // that text is still the "自定义" placeholder.
            if (!TextUtils.equals("自定义", tallyDialogView.tvDefinePay.getText().toString())) {
                edtRemark.setText(tallyDialogView.tvDefinePay.getText().toString());
            }
            // Channel names are capped at 5 characters and remarks at 30. The counter starts from
            // the current length, for example "2/5" for a two-character prefill.
            InputFilter[] filters = {new InputFilter.LengthFilter(5)};
            edtRemark.setFilters(filters);
            tvCount.setText(edtRemark.getText().length() + "/5");
        } else {
            edtRemark.setHint("请输入备注内容");
            InputFilter[] filters = {new InputFilter.LengthFilter(30)};
            edtRemark.setFilters(filters);
            tvCount.setText("0/30");
        }

        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Refreshes the length counter after each edit, using the same cap as the filter set
            // above.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.equals("自定义", title)) {
                    tvCount.setText(s.length() + "/5");
                } else {
                    tvCount.setText(s.length() + "/30");
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input in either mode shows a toast and keeps this dialog open.
                String remark = edtRemark.getText().toString().trim();
                if (TextUtils.equals("自定义", title)) {
                    if (TextUtils.isEmpty(remark)) {
                        RxToast.normal("请输入渠道来源");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(remark)) {
                        RxToast.normal("请输入备注内容");
                        return;
                    }
                }
                inputRemarkHelper.dismiss();
                // Focus is cleared on the amount field before the sheet reappears, as on every
                // return path to it.
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();


                // The remark is stored on the sheet after it is shown again, and setStyle(3)
                // updates the sheet for the new remark.
                tallyDialogView.remark = remark;
                tallyDialogView.setStyle(3);
            }
        });
    }

    /**
     * Opens a calendar preset to the sheet's billDate. Closing or picking a date both reopen the
     * tally sheet and close this dialog.
     */
    public void selectDateDialog() {
        selectDateHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_select_calendar)
                .setCancle(false)
                .cancelOutside(false)
                .show();

        SingleCalendarList calendarView2 = selectDateHelper.getView(R.id.cv_start);
        calendarView2.selectDate(tallyDialogView.billDate);

        ImageView ivClose = selectDateHelper.getView(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                selectDateHelper.dismiss();
            }
        });
        calendarView2.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String date) {
                // The picked date goes to the sheet before it is shown again, so the reopened
                // sheet already displays it.
                tallyDialogView.setDate(date);
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                selectDateHelper.dismiss();
            }
        });
    }

    @OnClick({R.id.ll_drawer, R.id.tv_share, R.id.tv_tally})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tally:
                if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                if (!TextUtils.equals("1", App.getInstance().userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(CustomerDetail2Activity.this.getContext());
                    return;
                }
                tallyDialog();
                // The system keyboard is hidden for the sheet's amount field right after the sheet
                // opens.
                KeyboardUtil.hideSystemSoftKeyboard(this, tallyDialogView.edtMoney);
                break;
            case R.id.tv_share:
                // The share payload is JSON. In series mode taskNo was never assigned, and Gson
                // leaves out null fields by default, so the key is absent there.
                Map<String, Object> map = new HashMap<>();
                map.put("kpyId", kpyId);
                map.put("seriesNo", seriesNo);
                map.put("createTime", selectDate);
                map.put("taskNo", taskNo);
                ((ShareMiniPresenter) new ShareMiniPresenter().build(this)).getPath("0", new Gson().toJson(map));
                break;
            case R.id.ll_drawer:
                // The arrow is marked selected while the drawer is open; choosing an operator or
                // tapping the dismiss area clears it.
                ivDrawerName.setSelected(true);
                windowDrawer.showAsDropDown(llDrawer);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_customer_detail2;
    }

    /**
     * Builds the operator drawer once over drawerAdapter, which staffList fills later. Rows are
     * separated by 1dp dividers in #EEEEEE.
     */
    private void showDrawer() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupDrawer = layoutInflater.inflate(R.layout.popup_list_2, new LinearLayout(this));
        RecyclerView recyclerView = popupDrawer.findViewById(R.id.rv_list);
        recyclerView.setAdapter(drawerAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 1.0F), Color.parseColor("#EEEEEE")));

        windowDrawer = new CustomPopupWindow(popupDrawer);
        // Outside-touch handling is set through setCancel(false); the view_dismiss area is the
        // explicit way to close the drawer.
        windowDrawer.setCancel(false);
        windowDrawer.initPopupWindow(1);
        View viewDismiss = popupDrawer.findViewById(R.id.view_dismiss);
        viewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way also resets the arrow, keeping its state in step with the
                // drawer.
                windowDrawer.dismiss();
                ivDrawerName.setSelected(false);
            }
        });
    }
}
