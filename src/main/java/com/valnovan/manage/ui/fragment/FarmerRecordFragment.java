/*
 * Shows a paged list of farmer trading records under a summary header, filtered by a date range
 * plus type, id, dictValue and categoryName. Every filter lives in the params map that getParams_2
 * hands out, and each reload sets presenter.page to 1 and calls presenter.getData. Reloads come
 * from the DialogCalendar callbacks, pull-to-refresh, refreshData and the fragment being shown
 * again, while the summary arrives through getHeadData. initThings must run before initListeners,
 * which reads headerView and the dates initThings sets. Tapping a row opens a different screen for
 * type "1" and for type "2".
 */
package com.valnovan.manage.ui.fragment;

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
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.FarmerRecordAdapter;
import com.valnovan.manage.ui.bean.RecordBean;
import com.valnovan.manage.ui.collection.FarmerDetail2Activity;
import com.valnovan.manage.ui.collection.FarmerRecord2Activity;
import com.valnovan.manage.ui.presenter.FarmerRecordPresenter;
import com.valnovan.manage.ui.view.FarmerRecordlView;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FarmerRecordFragment extends RVFragment<FarmerRecordPresenter> implements FarmerRecordlView {
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Query filters handed out by getParams_2 as this same map, not a copy, so every put here
     * changes what later readers of getParams_2 see.
     */
    private Map<String, String> params = new HashMap<>();


    /**
     * Sets type and its params entry; when Android recreates a fragment it uses the no-argument
     * constructor, so onCreate restores type from saved state instead.
     */
    public FarmerRecordFragment(String type) {
        super();
        this.type = type;
        params.put("type", type);
    }

    public FarmerRecordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so type is already set when the base class's setup runs;
        // with no saved state, type keeps the constructor's value.
        if (savedInstanceState != null && savedInstanceState.containsKey("type")) {
            type = savedInstanceState.getString("type");
            params.put("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a fragment rebuilt through the empty constructor gets its type back in
        // onCreate.
        outState.putString("type", type);
    }

    private String type;
    private String id;
    private HeaderTaskNormal headerView;
    private RLRES.SummaryBean summaryBean;
    private String beginTime;
    private String endTime;
    private DialogCalendar dialogCalendar;
    private String currentDate;
    public String categoryName;
    public String dictValue;

    /**
     * Stored both for the type "2" detail screen and as the "id" query filter.
     */
    public void setId(String id) {
        this.id = id;
        params.put("id", id);
    }

    @Override
    public void initListeners() {
        // Built from the range initThings set, today to today, and uses headerView, so initThings
        // has to have run first.
        dialogCalendar = new DialogCalendar(getActivity()).init(beginTime, endTime).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset goes back to the single day in currentDate, which is the day captured in
                // initThings rather than a freshly computed today, and swaps the header back from
                // the calendar row to the trading date row before reloading from page 1.
                beginTime = endTime = currentDate;
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);
                headerView.llTradingDate.setVisibility(View.VISIBLE);
                headerView.llCalendar.setVisibility(View.GONE);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                // Clears the selected state the trading date row set when it opened the dialog.
                headerView.ivTradingDate.setSelected(false);
                headerView.tvTradingDate.setText(beginTime);
            }

            @Override
            public void onDateCancel() {
                headerView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String startDate, String endDate) {
                beginTime = startDate;
                endTime = endDate;
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                // A one-day choice shows just that date; a range A to B shows A, a connecting
                // character, then B.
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
        // Both header rows open the same dialog anchored under the row tapped; only the trading
        // date row marks its icon selected, and each dialog callback clears it again.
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
                headerView.ivTradingDate.setSelected(true);
            }
        });

    }

    /**
     * The public dictValue and categoryName fields reach params only here or in initThings, so
     * callers set them and then call this to reload from page 1; unlike the date callbacks it
     * leaves showLoading as it is, and a field still null is stored as a null value, which HashMap
     * permits.
     */
    public void refreshData() {
        params.put("dictValue", dictValue);
        params.put("categoryName", categoryName);
        presenter.page = 1;
        presenter.getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, the list reloads from page 1
        // with the current params.
        if (!hidden) {
            presenter.page = 1;
            presenter.getData();
        }
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        headerView = new HeaderTaskNormal(getActivity());
        headerView.setFarmer("1");
        // Divider between rows, with 10dp, 10dp and 1dp converted to pixels for the screen's
        // density.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 10), UiUtils.dp2Px(getActivity(), 10), UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));
        // Today as yyyy-MM-dd becomes the default range, today to today, and is the day that reset
        // and refresh go back to.
        currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        beginTime = endTime = currentDate;
        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llTradingDate.setVisibility(View.VISIBLE);
        headerView.tvTradingDate.setText(currentDate);
        params.put("beginTime", currentDate);
        params.put("endTime", currentDate);
        // The sort and category chosen on the customer list before this list was made.
        params.put("dictValue", dictValue);
        params.put("categoryName", categoryName);
        presenter.emptyView = new EmptyView(getActivity()).setHeight(200);
    }

    @Override
    public void onRefresh() {
        //如果是今日交易
        if (TextUtils.equals("1", type)) {
            beginTime = endTime = currentDate;
            headerView.llCalendar.setVisibility(View.GONE);
            headerView.llTradingDate.setVisibility(View.VISIBLE);
            headerView.tvTradingDate.setText(currentDate);
            // The dialog's own start and end are set back too, so reopening it does not show the
            // old range.
            dialogCalendar.startDateS = dialogCalendar.endDateS = currentDate;
            params.put("beginTime", currentDate);
            params.put("endTime", currentDate);
        }
        //其他跟着选择来，不用改变
        presenter.page = 1;
        presenter.getData();
    }

    @Override
    public FarmerRecordPresenter createPresenter() {
        return new FarmerRecordPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // setHeaderWithEmptyEnable keeps the summary header visible even while the empty view is
        // showing.
        adapter.addHeaderView(headerView);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // For type "1" the next screen gets the farmer's name and phone with the current
                // range and filters; for type "2" it gets the whole item with the range, id and
                // type; any other type ignores the tap.
                RecordBean data = (RecordBean) baseQuickAdapter.getItem(i);
                if (TextUtils.equals("1", type)) { // 今日记录
                    UiSwitch.bundle(getActivity(), FarmerRecord2Activity.class, new BUN()
                            .putString("beginTime", beginTime)
                            .putString("endTime", endTime)
                            .putString("farmerName", data.farmerName)
                            .putString("farmerPhone", data.farmerPhone)
                            .putString("dictValue", dictValue)
                            .putString("categoryName", categoryName)
                            .ok());
                } else if (TextUtils.equals("2", type)) { // 全部记录
                    UiSwitch.bundle(getActivity(), FarmerDetail2Activity.class, new BUN()
                            .putP("data", data)
                            .putString("beginTime", beginTime)
                            .putString("endTime", endTime)
                            .putString("id", id)
                            .putString("type", type)
                            .ok());
                }
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_farmer_record;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // A new adapter is made on each call and told the type, so type must already be set from
        // the constructor or from saved state.
        FarmerRecordAdapter farmerRecordAdapter = new FarmerRecordAdapter();
        farmerRecordAdapter.setType(type);
        return farmerRecordAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }


    @Override
    public void getHeadData(RLRES rlres) {
        // Keeps the summary and fills the header with it.
        summaryBean = rlres.summary;
        headerView.setFarmerData(rlres.summary);
    }
}
