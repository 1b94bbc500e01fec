/*
 * Shows per-staff subtotals for one task series, filtered by a date range chosen in the `htn`
 * header. `initThings` attaches the header adapter and makes the first `taskSubtotalDetail`
 * request. The presenter answers through `taskSubtotalDetail(result)`, which replaces the rows and
 * records the task title. The calendar dialog built in `initListeners` updates
 * `beginTime`/`endTime` and calls `onRefresh`, which repeats the request. Tapping a staff row
 * opens `StaffDetail2Activity` with that staff's ids and the current series, range, title and
 * order type.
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
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.adapter.HistoryDetailHeaderAdapter;
import com.valnovan.manage.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.manage.ui.collection.StaffDetail2Activity;
import com.valnovan.manage.ui.presenter.HistoryDetailPresenter;
import com.valnovan.manage.ui.view.HistoryDetailView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.ui.widget.calendar.CalendarList;
import com.valnovan.manage.ui.widget.calendar.DateBean;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class CompleteTaskFragment2 extends BaseFragment<HistoryDetailPresenter> implements HistoryDetailView {

    private String orderType;
    private String seriesNo;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.htn)
    HeaderTaskNormal htn;

    @BindView(R.id.rv_task)

    RecyclerView rvTask;

    @BindView(R.id.refresh_layout)

    MySwipeRefreshLayout refreshLayout;


    private String type;

    private String beginTime;

    private String endTime;
    private CustomPopupWindow windowDay;

    private CalendarList cvStart;
    private DialogCalendar dialogCalendar;

    private ArrayList<DateBean> dateBeans;
    private String today;
    private View popDay;
    private int currentDay;


    /**
     * Created with the fragment, so `initListeners` can attach its click listener whether or not
     * the view has been bound yet.
     */
    private HistoryDetailHeaderAdapter historyDetailHeaderAdapter = new HistoryDetailHeaderAdapter();
    private String userType;
    private String taskTitle;

    @Override
    public void initListeners() {

        historyDetailHeaderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                // Rows come from `result.staffs`, so every item is a `StaffsBean`.
                TaskSubtotalDetailBean.StaffsBean item = (TaskSubtotalDetailBean.StaffsBean) adapter1.getItem(position);
                UiSwitch.bundle(getActivity(), StaffDetail2Activity.class, new BUN()
                        .putString("staffUserId", item.staffUserId)
                        .putString("type", item.type)
                        .putString("superiorId", item.superiorId)
                        .putString("startDate", beginTime)
                        .putString("endDate", endTime)
                        .putString("seriesNo", seriesNo)
                        .putString("taskTitle", taskTitle)
                        .putString("orderType", orderType)
                        .ok());
            }
        });
        htn.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(htn.llCalendar);
            }
        });
        // Built here rather than in `initThings`; the header click handlers read `dialogCalendar`
        // only when tapped, so they see this instance.
        dialogCalendar = new DialogCalendar((getActivity())).init(beginTime, endTime).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateSure(String startTime, String endTime) {
                beginTime = startTime;
                CompleteTaskFragment2.this.endTime = endTime;
                // The fields are set before `onRefresh`, whose request reads `beginTime` and
                // `endTime`.
                onRefresh();
                // The label collapses to one date when both ends match, e.g. begin `A` and end `B`
                // display as `A至B`, while begin and end both `A` display as `A`.
                if (TextUtils.equals(beginTime, CompleteTaskFragment2.this.endTime)) {

                    htn.tvTradingDate.setText(beginTime);
                } else {
                    htn.tvTradingDate.setText(beginTime + "至" + CompleteTaskFragment2.this.endTime);
                }
                htn.llTradingDate.setVisibility(View.VISIBLE);
                htn.llCalendar.setVisibility(View.GONE);
                htn.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateCancel() {

            }

            @Override
            public void onDateReset() {
                // Clears the range to empty strings, and the following `onRefresh` requests with
                // those empty values.
                beginTime = "";
                endTime = "";
                htn.llTradingDate.setVisibility(View.GONE);
                htn.llCalendar.setVisibility(View.VISIBLE);
                htn.ivTradingDate.setSelected(false);
                onRefresh();
            }
        });
        htn.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(htn.llCalendar);
            }
        });

    }


    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // The shared layout includes a title bar that this embedded screen does not use.
        titleBar.setVisibility(View.GONE);
        htn.llCalendar.setVisibility(View.VISIBLE);
        htn.llTradingDate.setVisibility(View.GONE);
        // First request of the page; later ones come only from `onRefresh`.
        presenter.taskSubtotalDetail(seriesNo, beginTime, endTime);
        rvTask.setAdapter(historyDetailHeaderAdapter);
        historyDetailHeaderAdapter.setOrderType(orderType);
        rvTask.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F), Color.parseColor("#EEEEEE")));
        // The adapter's own empty view covers the case where `result.staffs` is empty.
        historyDetailHeaderAdapter.setEmptyView(new EmptyView(getActivity()).setText("您还没有数据"));
    }

    /**
     * Re-issues the subtotal request with the current series and range after the base refresh
     * handling.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.taskSubtotalDetail(seriesNo, beginTime, endTime);
    }

    @Override
    public HistoryDetailPresenter createPresenter() {
        return new HistoryDetailPresenter();
    }

    @Override
    public void taskSubtotalDetail(TaskSubtotalDetailBean result) {
        // Replaces all rows with the new result rather than appending, so each refresh shows only
        // the latest range.
        historyDetailHeaderAdapter.setList(result.staffs);
        // Remembered so a later row tap can forward the title to the staff detail screen.
        taskTitle = result.summary.taskTitle;
        htn.setData("");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_history_detail;
    }
}
