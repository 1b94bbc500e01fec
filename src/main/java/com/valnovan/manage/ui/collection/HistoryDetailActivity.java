/*
 * Shows a per-staff breakdown of one task series for a date range, lets the user narrow that
 * range, and opens a staff detail screen for a tapped row. Intent extras set the mode and the
 * starting range in initThings. The range is held in beginTime and endTime, which the header, the
 * calendar dialog, the popup calendar and the row click all read or overwrite. Every request goes
 * through the presenter, which picks the task or staff variant by whether orderType is empty.
 * Results come back through taskSubtotalDetail, which fills the list and the title.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.HistoryDetailHeaderAdapter;
import com.valnovan.manage.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.manage.ui.presenter.HistoryDetailPresenter;
import com.valnovan.manage.ui.view.HistoryDetailView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;
import com.valnovan.manage.ui.widget.calendar.CalendarList;
import com.valnovan.manage.ui.widget.calendar.DateBean;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HistoryDetailActivity extends BaseActivity<HistoryDetailPresenter>implements HistoryDetailView{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.htn)
    HeaderTaskNormal htn;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;


    private DialogCalendar dialogCalendar;//日历弹窗
    private String isDayTask;//1为当日任务
    /**
     * Dates as yyyy-MM-dd text; an empty pair means no date bound, which is the type "1" default
     * and always the case for day tasks at the first request.
     */
    private String beginTime;
    private String endTime;
    /**
     * Set only in type "0" and again on popup confirm, so it stays null when the screen opens in
     * type "1".
     */
    private String today;
    private View popDay;
    private CalendarList cvStart;
    private String seriesNo;
    private HistoryDetailHeaderAdapter historyDetailHeaderAdapter = new HistoryDetailHeaderAdapter();
    /**
     * Holds the popup calendar adapter's own list (the same reference), not a separate copy.
     */
    private ArrayList<DateBean> dateBeans;
    /**
     * Day of month, set only for type "0"; otherwise it keeps the int default 0.
     */
    private int currentDay;
    /**
     * "0" starts on today's date, "1" takes the dates from the extras or starts with no dates; the
     * reset handlers branch on the same two values.
     */
    private String type;
    /**
     * Stays null until the first response arrives, and is forwarded to the staff detail screen.
     */
    private String taskTitle;
    /**
     * Empty or null selects the task request; any other value selects the staff request and is
     * also handed to the adapter.
     */
    private String orderType;
    private String userType;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            orderType = bundle.getString("orderType");
            seriesNo = bundle.getString("seriesNo");
            userType = bundle.getString("userType");
            isDayTask = bundle.getString("isDayTask");
            type = bundle.getString("type");
            // The "type" extra is required: a switch on a null string throws NullPointerException,
            // and an unknown value leaves both dates null.
            switch (type){
                case "0":
                    currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    today = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
                    // Both ends are today, so the request covers exactly one day and the label
                    // shows a single date.
                    beginTime = endTime = today;
                    htn.tvTradingDate.setText(beginTime);
                    htn.llCalendar.setVisibility(View.GONE);
                    htn.llTradingDate.setVisibility(View.VISIBLE);
                    //"1"表示当日任务，不显示下拉日期
                    htn.llTradingDate.setVisibility(TextUtils.equals("1",isDayTask)?View.GONE:View.VISIBLE);
                    break;
                case "1":
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    // With no start date, the calendar entry replaces the date label so the user
                    // can choose a range.
                    if(TextUtils.isEmpty(beginTime)){
                        htn.llCalendar.setVisibility(View.VISIBLE);
                        htn.llTradingDate.setVisibility(View.GONE);
                    }else{
                        htn.llCalendar.setVisibility(View.GONE);
                        htn.llTradingDate.setVisibility(View.VISIBLE);
                        if(TextUtils.equals(beginTime,endTime)){
                            htn.tvTradingDate.setText(beginTime);
                        }else{
                            // Different ends are shown joined by "至", for example begin "至" end;
                            // equal ends show one date.
                            htn.tvTradingDate.setText(beginTime + "至" + endTime);
                        }
                    }
                    break;
                default:
                    break;
            }
            // This runs after the label was set, so a day task can show today in the header while
            // the request carries empty dates.
            if(TextUtils.equals("1",isDayTask)){
                beginTime = "";
                endTime = "";
            }

            if (TextUtils.isEmpty(orderType)) {
                presenter.taskSubtotalDetail(seriesNo,beginTime,endTime);
            }else{
                presenter.staffSubtotalDetail(seriesNo,beginTime,endTime);
            }
        }
        // The popup preselects cells from beginTime and endTime as they stand here, so it has to
        // run after the dates above are settled.
        showDay();

        rvTask.setAdapter(historyDetailHeaderAdapter);
        historyDetailHeaderAdapter.setOrderType(orderType);
        // One dp divider in light grey between rows.
        rvTask.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        historyDetailHeaderAdapter.setEmptyView(new EmptyView(this).setText("您还没有数据"));
    }

    @Override
    public void initListeners() {
        historyDetailHeaderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter's list is only ever set from the response's
                // staffs list.
                TaskSubtotalDetailBean.StaffsBean staffsBean = (TaskSubtotalDetailBean.StaffsBean) adapter.getItem(position);
                // Passes the range in effect right now, which may be empty strings, and a title
                // that is still null if no response has arrived yet.
                BUN bun = new BUN()
                        .putString("staffUserId",staffsBean.staffUserId)
                        .putString("type",staffsBean.type)
                        .putString("superiorId",staffsBean.superiorId)
                        .putString("startDate",beginTime)
                        .putString("endDate",endTime)
                        .putString("seriesNo",seriesNo)
                        .putString("taskTitle",taskTitle)
                        .putString("orderType",orderType);
                UiSwitch.bundle(HistoryDetailActivity.this, StaffDetail2Activity.class,bun.ok());
            }
        });
        htn.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow stays selected while the dialog is open; the cancel, reset and confirm
                // callbacks clear it.
                htn.ivTradingDate.setSelected(true);
                dialogCalendar.show(htn.llTradingDate);
            }
        });

        htn.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(htn.llCalendar);
            }
        });
        // The dialog is given the range as it is when listeners are set up; later changes to the
        // fields are not passed back into it here.
        dialogCalendar = new DialogCalendar(this)
                .init(beginTime,endTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Reset puts type "0" back on today, while type "1" clears both dates and
                        // swaps the label for the calendar entry; either way the list is reloaded.
                        switch (type){
                            case "0":
                                beginTime = endTime = today;
                                htn.tvTradingDate.setText(beginTime);
                                break;
                            case "1":
                                beginTime = endTime = "";
                                htn.tvTradingDate.setText("交易时间");
                                htn.llTradingDate.setVisibility(View.GONE);
                                htn.llCalendar.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                        onRefresh();
                        htn.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateCancel() {
                        htn.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String startTime,String endTime) {
                        beginTime = startTime;
                        // The endTime parameter shadows the field, so the field has to be written
                        // through the activity reference.
                        HistoryDetailActivity.this.endTime = endTime;
                        // The reload uses the new range before the label is updated.
                        onRefresh();
                        if(TextUtils.equals(beginTime,HistoryDetailActivity.this.endTime)){
                            htn.tvTradingDate.setText(beginTime);
                        }else {
                            htn.tvTradingDate.setText(beginTime + "至" + HistoryDetailActivity.this.endTime);
                        }
                        htn.llTradingDate.setVisibility(View.VISIBLE);
                        htn.llCalendar.setVisibility(View.GONE);
                        htn.ivTradingDate.setSelected(false);
                    }
                });
    }

    /**
     * Re-sends the current range with the same task-or-staff choice as the first load; the
     * calendar dialog and popup confirm both call this.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (TextUtils.isEmpty(orderType)) {
            presenter.taskSubtotalDetail(seriesNo,beginTime,endTime);
        }else{
            presenter.staffSubtotalDetail(seriesNo,beginTime,endTime);
        }
    }

    @Override
    public HistoryDetailPresenter createPresenter() {
        return new HistoryDetailPresenter();
    }

    @Override
    public void taskSubtotalDetail(TaskSubtotalDetailBean taskSubtotalDetailBean) {
        // Replaces the whole list with the response's staff rows.
        historyDetailHeaderAdapter.setList(taskSubtotalDetailBean.staffs);
        // The response's summary has to be present, or reading its title throws
        // NullPointerException.
        taskTitle = taskSubtotalDetailBean.summary.taskTitle;
        htn.setData("");
        titleBar.getTvTitle().setText(taskTitle);

    }

    private CustomPopupWindow windowDay;
    /**
     * Builds the date-range popup: it inflates the calendar, marks the current range, wires reset,
     * cancel and confirm, then wraps the view in a popup window.
     */
    private void showDay(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // the popup content is the wrapping LinearLayout the layout is attached to
        popDay = inflater.inflate(R.layout.popup_calendar_filter,new LinearLayout(this));
        cvStart = popDay.findViewById(R.id.cv_start);
        dateBeans = cvStart.adapter.data;
        // Each cell is turned into a date string from getMonthStr() and a two-digit day, for
        // example day "5" becomes "-05", and compared with the start and then the end date; a
        // match only happens if the month part has the same form as the stored dates.
        for(int i = 0;i < dateBeans.size();i++){
            DateBean dateBean = dateBeans.get(i);

            if(dateBean.getDay() != null && dateBean.getDay().length() == 1){
                if (TextUtils.equals( dateBean.getMonthStr()+"-0"+ dateBean.getDay(), beginTime + "")) {
                    // The matching cell goes through the calendar's own click handling, start
                    // first and end second, as a user would tap them; when start and end are equal
                    // the same cell gets both taps.
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }else{
                if (TextUtils.equals( dateBean.getMonthStr()+"-"+ dateBean.getDay(), beginTime + "")) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }

            if(dateBean.getDay() != null && dateBean.getDay().length() == 1){
                if (TextUtils.equals( dateBean.getMonthStr()+"-0"+ dateBean.getDay(), endTime + "")) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }else{
                if (TextUtils.equals( dateBean.getMonthStr()+"-"+ dateBean.getDay(), endTime + "")) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }

        }
        TextView tvCancel = popDay.findViewById(R.id.tv_cancel);
        TextView tvSure = popDay.findViewById(R.id.tv_sure);
        TextView tvReset = popDay.findViewById(R.id.tv_reset);

        // Taps in the calendar overwrite the range immediately, before confirm, and these values
        // stay even if the popup is then cancelled.
        cvStart.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDay,String endDay) {
                beginTime = startDay;
                endTime = endDay;
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowDay.dismiss();

                switch (type){
                    case "0":
                        beginTime = endTime = today;
                        htn.tvTradingDate.setText(beginTime);
                        break;
                    case "1":
                        beginTime = endTime = "";
                        htn.tvTradingDate.setText("交易时间");
                        break;
                    default:
                        break;
                }

                htn.llTradingDate.setVisibility(View.GONE);
                htn.llCalendar.setVisibility(View.VISIBLE);
                presenter.taskSubtotalDetail(seriesNo,beginTime,endTime);
                windowDay.dismiss();
                htn.ivTradingDate.setSelected(windowDay.getmPopupWindow().isShowing());
                // After clearing, each cell whose day text equals currentDay (for example 7
                // compares with "7") is tapped twice, so it becomes both start and end of a
                // one-day range.
                cvStart.clearAll();

                for(int i = 0;i < dateBeans.size();i++){
                    DateBean dateBean = dateBeans.get(i);
                    if(TextUtils.equals( dateBean.getDay(), currentDay+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowDay.dismiss();
                htn.ivTradingDate.setSelected(windowDay.getmPopupWindow().isShowing());
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: start set, end set, end not before start, end not after
                // today; each failure shows a toast and leaves the popup open.
                if(TextUtils.isEmpty(beginTime)){
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if(TextUtils.isEmpty(endTime)){
                    RxToast.normal("请选择结束日期");
                    return;
                }
                // Compared as timestamps, so a one-day range gives a difference of 0 and passes.
                long endStamp = DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd");
                long beginStamp = DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd");
                //结束日期不能小于开始日期
                if(endStamp - beginStamp < 0){
                    RxToast.normal("结束日期不能小于开始日期");
                    return;
                }

                // Today is worked out again so a screen left open past midnight compares against
                // the current date.
                today = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
                endStamp = DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd");
                long todayStamp = DateUtil.date2TimeStamp(today, "yyyy-MM-dd");
                //大于当前日期
                if(endStamp - todayStamp > 0){
                    RxToast.normal("日期不能超过当前时间");
                    return;
                }

                // Reloads with the confirmed range, then shows it in the header in place of the
                // calendar entry.
                onRefresh();
                if(TextUtils.equals(beginTime,endTime)){
                    htn.tvTradingDate.setText(beginTime);
                }else{
                    htn.tvTradingDate.setText(beginTime + "至" + endTime);
                }
                htn.llTradingDate.setVisibility(View.VISIBLE);
                htn.llCalendar.setVisibility(View.GONE);
                windowDay.dismiss();
                // After dismiss this reads whether the popup is still showing, which normally
                // deselects the arrow.
                htn.ivTradingDate.setSelected(windowDay.getmPopupWindow().isShowing());
            }
        });

        windowDay = new CustomPopupWindow(popDay);
        windowDay.setCancel(false);
        windowDay.initPopupWindow(1);
    }


}
