/*
 * Shows one farmer's records in a list whose header carries a date range and a summary. initThings
 * reads the starting range and farmer filters from the intent extras into the shared params map,
 * which getParams_2 hands out. The calendar dialog's sure and reset callbacks rewrite beginTime,
 * endTime, params and the header label, then ask the presenter to reload. getHeadData stores the
 * summary that the header tap and the row taps need to open other screens, and onResume refreshes
 * each time the screen comes back.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.FarmerRecord2Adapter;
import com.valnovan.manage.ui.bean.RecordBean;
import com.valnovan.manage.ui.presenter.FarmerRecord2Presenter;
import com.valnovan.manage.ui.view.FarmerRecord2View;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class FarmerRecord2Activity extends RVActivity<FarmerRecord2Presenter> implements FarmerRecord2View {



    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private HeaderTaskNormal headerView;
    /**
     * The init pair keeps the range the screen was opened with, so a reset in the calendar can
     * restore it; beginTime and endTime hold the range now shown.
     */
    private String beginTime,initBeginTime;
    private String endTime,initEndTime;
    /**
     * One map instance is kept for the whole activity, so later put calls change what getParams_2
     * already returned.
     */
    private Map<String, String> params = new HashMap<>();
    public String categoryName;
    public String dictValue;
    private DialogCalendar dialogCalendar;
    private String farmerPhone;
    private String farmerName;

    /**
     * Stays null until getHeadData runs, and the header and row tap handlers read it.
     */
    private RLRES.SummaryBean summaryBean;


    @Override
    public void initListeners() {
        //日历弹窗
        dialogCalendar = new DialogCalendar(this).init(beginTime, endTime)
                .setMinDate(beginTime)
                .setMaxDate(endTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                beginTime = initBeginTime;
                endTime = initEndTime;
                // When both ends match, one date is shown; otherwise the label reads begin, then
                // "至", then end.
                if (TextUtils.equals(beginTime, endTime)) {
                    headerView.tvTradingDate.setText(beginTime);
                } else {
                    headerView.tvTradingDate.setText(beginTime + "至" + endTime);
                }
                // params is updated before getData so the map from getParams_2 already holds the
                // restored range.
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);
                headerView.llTradingDate.setVisibility(View.VISIBLE);
                headerView.llCalendar.setVisibility(View.GONE);

                presenter.getData();
                headerView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateCancel() {
                headerView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String beginTime, String endTime) {
                // Qualified with the activity because the callback's parameters shadow the fields
                // of the same name.
                FarmerRecord2Activity.this.beginTime = beginTime;
                FarmerRecord2Activity.this.endTime = endTime;
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);

                presenter.getData();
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
        headerView.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(headerView.llCalendar);

            }
        });
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(headerView.llTradingDate);
                // The icon is marked selected while the dialog is open; each of the reset, cancel
                // and sure callbacks clears it.
                headerView.ivTradingDate.setSelected(true);
            }
        });
        headerView.llContent6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before getHeadData has stored a summary are ignored.
                if (summaryBean == null) {
                    return;
                }
                UiSwitch.bundle(getContext(), CustomerTallyActivity.class, new BUN()
                        .putString("customerId", summaryBean.marketFarmerId)
                        .putString("title", "种植户账单").ok());
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        headerView = new HeaderTaskNormal(this);
        headerView.setFarmer("2");
        Bundle extras = getIntent().getExtras();
        // Without extras the dates stay null and params stays empty, so the list loads with no
        // filters.
        if (extras != null) {
            initBeginTime = extras.getString("beginTime");
            initEndTime = extras.getString("endTime");
            farmerName = extras.getString("farmerName");
            farmerPhone = extras.getString("farmerPhone");
            dictValue = extras.getString("dictValue");
            categoryName = extras.getString("categoryName");

            headerView.llCalendar.setVisibility(View.GONE);
            headerView.llTradingDate.setVisibility(View.VISIBLE);
            beginTime = initBeginTime;
            endTime = initEndTime;
            if (TextUtils.equals(beginTime,endTime)) {
                headerView.tvTradingDate.setText(beginTime);
            } else {
                headerView.tvTradingDate.setText(beginTime + "至" + endTime);
            }

            params.put("beginTime", beginTime);
            params.put("endTime", endTime);
            params.put("farmerName", farmerName);
            params.put("farmerPhone", farmerPhone);
            params.put("dictValue", dictValue);
            params.put("categoryName", categoryName);
        }

        // Adds a light grey divider between rows, built from 10dp and 1dp sizes.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 10), UiUtils.dp2Px(this, 10), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));

        // Paired with setHeaderWithEmptyEnable below, so the header still shows above the empty
        // view.
        presenter.emptyView = new EmptyView(this).setHeight(200);
    }

    @Override
    public FarmerRecord2Presenter createPresenter() {
        return new FarmerRecord2Presenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a detail or bill screen shows fresh data.
        onRefresh();
    }

    @Override
    protected void initAdapterListener() {
        adapter.addHeaderView(headerView);
        // Keeps the date picker and summary header visible when the list has no rows.
        adapter.setHeaderWithEmptyEnable(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RecordBean item = (RecordBean) adapter.getItem(position);
                // Passes the range currently selected, not the first one, together with the
                // summary's id and isAnalog.
                UiSwitch.bundle(FarmerRecord2Activity.this, FarmerDetail2Activity.class, new BUN()
                        .putP("data", item)
                        .putString("beginTime", beginTime)
                        .putString("endTime", endTime)
                        .putString("farmerPhone", item.farmerPhone)
                        .putString("type", "1")
                        .putString("id", summaryBean.marketFarmerId)
                        .putString("isAnalog",summaryBean.isAnalog)
                        .ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new FarmerRecord2Adapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void getHeadData(RLRES data) {
        summaryBean = data.summary;
        headerView.setFarmerData(data.summary);
        // Only "0" shows the arrow icon; any other value, null included, hides it and disables the
        // summary cell so its bill screen can't be opened.
        if ("0".equals(summaryBean.isShowAmount)) {
            headerView.ivTitle6.setVisibility(View.VISIBLE);
        } else {
            headerView.llContent6.setEnabled(false);
            headerView.ivTitle6.setVisibility(View.GONE);
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_record2;
    }
}
