/*
 * Lists completed tasks through the paging base `RVFragment`, with a header whose date picker
 * narrows the list to a trading-date range. Filters live in the shared `params` map, which the
 * base class reads through `getParams_2`. `initThings` seeds the map with empty dates and `type`,
 * and the calendar callbacks rewrite the dates before calling `onRefresh`. Tapping a row opens
 * `HistoryDetailActivity` for that row's series, passing the current range and an order type
 * chosen from `type`.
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
import com.valnovan.manage.ui.adapter.CompleteTaskAdapter;
import com.valnovan.manage.ui.bean.TaskCompleteListBean;
import com.valnovan.manage.ui.collection.HistoryDetailActivity;
import com.valnovan.manage.ui.presenter.CompleteTaskPresenter;
import com.valnovan.manage.ui.view.CompleteTaskView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.ui.widget.calendar.CalendarList;
import com.valnovan.manage.ui.widget.calendar.DateBean;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompleteTaskFragment extends RVFragment<CompleteTaskPresenter>implements CompleteTaskView {

    private int currentMonth;

    private int currentDay;

    private String beginTime;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    private CustomPopupWindow windowDay;
    private String endTime;
    private CalendarList cvStart;

    private DialogCalendar dialogCalendar;
    private RLRES.SummaryBean summary;

    private ArrayList<DateBean> dateBeans;
    private String today;
    private View popDay;
    private String type;

    /**
     * Request filters returned by `getParams_2`. It is mutated in place by `initThings` and by the
     * dialog callbacks, so a refresh always sends whatever range was last chosen.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Fragments rebuilt by the system use the no-argument constructor, leaving `type` null. For
     * that case `onCreate` restores it from the saved state.
     */
    public CompleteTaskFragment(String type) {
        this.type = type;
    }

    public CompleteTaskFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the filter type saved by `onSaveInstanceState` before the base class sets up
        // the fragment.
        if (savedInstanceState != null && savedInstanceState.containsKey("type")) {
            type = savedInstanceState.getString("type");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    private boolean isFirst = true;
    private HeaderTaskNormal headerView;

    /**
     * Creates `headerView`. `initAdapterListener` dereferences that field when adding the header,
     * so this must have run before then.
     */
    protected void addHeader() {
        headerView = new HeaderTaskNormal(getActivity());
        // The calendar prompt starts hidden. Only `onDateReset` makes it visible again, while the
        // trading-date row stays the entry point to the dialog.
        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView.llCalendar);
            }
        });
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(headerView.llTradingDate);
            }
        });
        // Both click listeners read `dialogCalendar` only when tapped, so assigning it after they
        // are set is enough.
        dialogCalendar = new DialogCalendar((getActivity())).init(beginTime, endTime).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateSure(String startTime, String endTime) {
                beginTime = startTime;
                CompleteTaskFragment.this.endTime = endTime;
                // The map is updated before `onRefresh` so the reload is sent with the newly
                // picked range.
                params.put("beginTime", beginTime);
                params.put("endTime", CompleteTaskFragment.this.endTime);
                onRefresh();
                headerView.llTradingDate.setVisibility(View.VISIBLE);
                headerView.llCalendar.setVisibility(View.GONE);
                // A single-day pick shows one date. Otherwise the label joins the two ends, e.g.
                // begin `A` and end `B` display as `A至B`.
                if (TextUtils.equals(beginTime, CompleteTaskFragment.this.endTime)) {

                    headerView.tvTradingDate.setText(beginTime);
                } else {
                    headerView.tvTradingDate.setText(beginTime + "至" + CompleteTaskFragment.this.endTime);
                }
                headerView.ivTradingDate.setSelected(false);

            }

            @Override
            public void onDateCancel() {

            }

            @Override
            public void onDateReset() {
                // Reset stores empty strings in the map rather than removing the keys, matching
                // the initial state that `initThings` sets up.
                beginTime = endTime = "";
                params.put("beginTime", beginTime);
                params.put("endTime", CompleteTaskFragment.this.endTime);
                headerView.llTradingDate.setVisibility(View.GONE);
                headerView.llCalendar.setVisibility(View.VISIBLE);

                headerView.tvTradingDate.setText("交易时间");
                headerView.ivTradingDate.setSelected(false);
                onRefresh();
            }
        });

    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        addHeader();
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F), Color.parseColor("#EEEEEE")));
        endTime = "";
        beginTime = "";
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("type", type);
        // Installs the empty placeholder on the presenter with a height of 200, shown when the
        // first page returns no rows.
        presenter.emptyView = new EmptyView(getActivity()).setText("您还没有数据").setHeight(200);
    }

    @Override
    public void bindData(Object data, boolean isLoadMore) {
        super.bindData(data, isLoadMore);
        // The base class delivers page data as an `ArrayList`; any other type would fail this
        // cast.
        ArrayList<?> datas = (ArrayList<?>) data;
        // The selected state is false only for an empty first page: page 1 with 0 rows gives
        // false, while page 2 with 0 rows or page 1 with 3 rows gives true.
        boolean b = 1 != presenter.page || datas.size() != 0;
        iRecyclerView.setSelected(b);
    }

    @Override
    public CompleteTaskPresenter createPresenter() {
        return new CompleteTaskPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Keeps the header, and with it the date filter, visible even while the empty view is
        // shown, so the user can change the range.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                TaskCompleteListBean item = (TaskCompleteListBean) adapter1.getItem(position);
                UiSwitch.bundle(getActivity(), HistoryDetailActivity.class, new BUN()
                        .putString("seriesNo", item.seriesNo)
                        .putString("beginTime", beginTime)
                        .putString("endTime", endTime)
                        .putString("type", "1")
                        .putString("userType", item.type)
                        .putString("orderType", TextUtils.equals("2", type) ? "collectionOrder" : "")
                        .ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CompleteTaskAdapter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_complete_task;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void taskCompleteList(RLRES result) {
        // Stores the summary and resets the header with an empty string; only `summary`, not its
        // contents, is used here.
        summary = result.summary;
        headerView.setData("");
    }
}
