/*
 * Shows the detail of one trading record as either a customer purchase or a staff purchase, chosen
 * by the "type" extra. initThings reads the extras, sets up the header and asks the presenter for
 * a summary and an order list that fit that type, and onRefresh repeats the same pair. The
 * presenter answers through customerAddressDetail, customerOrderList and orderList, which fill the
 * header and the two adapters. The phone from the summary is kept so that a tap on the header's
 * user area can offer to dial it.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.shapview.RectLinearLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.StaffDetail3Adapter;
import com.valnovan.manage.ui.adapter.StaffDetail3InListAdapter;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;
import com.valnovan.manage.ui.bean.CustomerOrderListBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.presenter.StaffDetail3Presenter;
import com.valnovan.manage.ui.view.StaffDetail3View;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;

import java.util.ArrayList;

public class StaffDetail3Activity extends BaseActivity<StaffDetail3Presenter> implements StaffDetail3View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.header_view)
    HeaderTaskNormal headerView;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.rll_other)
    RectLinearLayout rllOther;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staff_detail3;
    }

    /**
     * A parcelable record taken from the "data" extra. Its marketName and createTime go into every
     * presenter request, and createTime is shown as the trading date.
     */
    private CustomerAddressListBean.AddressListBean addressListBean;
    /**
     * Only selectCategoryName starts as an empty string. The other strings stay null until
     * initThings copies them from the extras.
     */
    private String customerId, categoryName, beginTime, endTime, type, seriesNo, selectCategoryName = "";
    /**
     * Filled by customerAddressDetail and null until that summary arrives, so a header tap before
     * then shows the toast.
     */
    private String phone;

    /**
     * Both adapters exist from the start, but only the one that matches the type is attached to a
     * RecyclerView.
     */
    private StaffDetail3InListAdapter staffDetail3InListAdapter = new StaffDetail3InListAdapter();
    private StaffDetail3Adapter staffDetail3Adapter = new StaffDetail3Adapter();

    @Override
    public void initListeners() {
        headerView.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither an empty value nor the placeholder "未知" is offered for dialing; both
                // fall through to the toast.
                if (!TextUtils.isEmpty(phone) && !TextUtils.equals("未知", phone)) {
                    new DialogHelper().init(StaffDetail3Activity.this, Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, phone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user, so no call permission
                                    // is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            })
                            .show();
                } else {
                    RxToast.normal("未获取到种植户电话号码");
                }

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Hides the header's calendar row and trading-date icon, and shows the trading-date row
        // that the end of this block fills with createTime.
        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llTradingDate.setVisibility(View.VISIBLE);
        headerView.ivTradingDate.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressListBean = bundle.getParcelable("data");
            customerId = bundle.getString("customerId");
            categoryName = bundle.getString("categoryName");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            String title = bundle.getString("title");
            type = bundle.getString("type");
            seriesNo = bundle.getString("seriesNo");
            titleBar.getTvTitle().setText(title);
            headerView.setCustomer2(type);
            // "客户收购" fetches the customer summary and order list and shows them in rvCategory.
            // "员工收购" fetches the series summary and staff order list into iRecyclerView inside
            // rllOther. Any other type makes no request and attaches no list.
            switch (type) {
                case "客户收购":
                    presenter.customerAddressDetail(customerId, categoryName, beginTime, endTime, addressListBean.marketName, addressListBean.createTime);
                    presenter.customerOrderList(customerId, addressListBean.createTime, addressListBean.marketName, categoryName);
                    rvCategory.setVisibility(View.VISIBLE);
                    rvCategory.setAdapter(staffDetail3Adapter);
                    break;
                case "员工收购":
                    presenter.taskSeriesDetail(customerId, seriesNo, categoryName, beginTime, endTime, addressListBean.marketName, addressListBean.createTime);
                    presenter.orderListStaff(customerId, seriesNo, categoryName, addressListBean.marketName, addressListBean.createTime);
                    rllOther.setVisibility(View.VISIBLE);
                    iRecyclerView.setAdapter(staffDetail3InListAdapter);
                    break;
            }
            headerView.tvTradingDate.setText(addressListBean.createTime);
        }
    }

    /**
     * Sends the same requests that initThings chose, using the fields it stored, so it relies on
     * initThings having set type and addressListBean.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        switch (type) {
            case "客户收购":
                presenter.customerAddressDetail(customerId, categoryName, beginTime, endTime, addressListBean.marketName, addressListBean.createTime);
                presenter.customerOrderList(customerId, addressListBean.createTime, addressListBean.marketName, categoryName);
                break;
            case "员工收购":
                presenter.taskSeriesDetail(customerId, seriesNo, categoryName, beginTime, endTime, addressListBean.marketName, addressListBean.createTime);
                presenter.orderListStaff(customerId, seriesNo, categoryName, addressListBean.marketName, addressListBean.createTime);
                break;
        }
    }

    @Override
    public StaffDetail3Presenter createPresenter() {
        return new StaffDetail3Presenter();
    }

    /**
     * Stores the phone before passing the summary to the header, so the dial dialog always uses
     * the latest value.
     */
    @Override
    public void customerAddressDetail(RLRES.SummaryBean summaryBean) {
        phone = summaryBean.phone;
        headerView.setCustomerData2(summaryBean, type);
    }

    /**
     * Replaces rvCategory's rows. The empty view is not changed on this path.
     */
    @Override
    public void customerOrderList(ArrayList<CustomerOrderListBean> customerOrderListBeans) {
        staffDetail3Adapter.setList(customerOrderListBeans);
    }

    /**
     * The empty view follows the list size: zero orders shows it, and any orders hide it.
     */
    @Override
    public void orderList(ArrayList<OrderListBean> orderListBeans) {
        staffDetail3InListAdapter.setList(orderListBeans);
        if (orderListBeans.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }
}
