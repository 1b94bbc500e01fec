package com.valnovan.manage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.MySwipeRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.activity.SelectDateActivity;
import com.valnovan.manage.ui.adapter.ReportCollectionAdapter;
import com.valnovan.manage.ui.bean.ReportCollectionBean;
import com.valnovan.manage.ui.bean.ReportSummaryBean;
import com.valnovan.manage.ui.presenter.CDataDetailPresenter;
import com.valnovan.manage.ui.view.CDataDetailView;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.LineChartConfig;

import java.util.ArrayList;

/**
 * One page of CDataActivity: type "2" is by day, "1" by month, "0" by year, for the category in
 * categoryName. Shows the period totals as 收购量 / 收购金额 / 收购均价 tabs, the trend of the chosen
 * tab, and the purchases per staff member. Days are picked in a calendar popup, months and years in
 * SelectDateActivity; until then the server's default period is used.
 */
public class CDataDetailFragment extends BaseFragment<CDataDetailPresenter> implements CDataDetailView {

    private static final int REQUEST_SELECT_DATE = 102;
    private static final int TAB_COUNT = 0; // 收购量
    private static final int TAB_MONEY = 1; // 收购金额
    private static final int TAB_UNIT_PRICE = 2; // 收购均价

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_date_filter)
    LinearLayout llDateFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.view_buy_count)
    View viewBuyCount;
    @BindView(R.id.ll_buy_count)
    LinearLayout llBuyCount;
    @BindView(R.id.tv_buy_money)
    TextView tvBuyMoney;
    @BindView(R.id.view_buy_money)
    View viewBuyMoney;
    @BindView(R.id.ll_buy_money)
    LinearLayout llBuyMoney;
    @BindView(R.id.tv_buy_unit_price)
    TextView tvBuyUnitPrice;
    @BindView(R.id.view_buy_unit_price)
    View viewBuyUnitPrice;
    @BindView(R.id.ll_buy_unit_price)
    LinearLayout llBuyUnitPrice;
    @BindView(R.id.line_buy_count)
    LineChart lineBuyCount;
    @BindView(R.id.line_buy_money)
    LineChart lineBuyMoney;
    @BindView(R.id.line_buy_unit_price)
    LineChart lineBuyUnitPrice;
    @BindView(R.id.tv_list_title)
    TextView tvListTitle;
    @BindView(R.id.tv_list_date)
    TextView tvListDate;
    @BindView(R.id.tv_list_tip1)
    TextView tvListTip1;
    @BindView(R.id.tv_list_tip2)
    TextView tvListTip2;
    @BindView(R.id.tv_list_tip3)
    TextView tvListTip3;
    @BindView(R.id.tv_list_tip4)
    TextView tvListTip4;
    @BindView(R.id.rv_buy_count)
    RecyclerView rvBuyCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_unit_price)
    TextView tvTotalUnitPrice;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_select_date_1)
    TextView tvSelectDate1;
    @BindView(R.id.tv_select_data_1)
    TextView tvSelectData1;
    @BindView(R.id.ll_flag_1)
    LinearLayout llFlag1;
    @BindView(R.id.tv_select_date_2)
    TextView tvSelectDate2;
    @BindView(R.id.tv_select_data_2)
    TextView tvSelectData2;
    @BindView(R.id.ll_flag_2)
    LinearLayout llFlag2;
    @BindView(R.id.tv_select_date_3)
    TextView tvSelectDate3;
    @BindView(R.id.tv_select_data_3)
    TextView tvSelectData3;
    @BindView(R.id.ll_flag_3)
    LinearLayout llFlag3;

    /**
     * The category the page reports on, set by CDataActivity. Null until the activity's category
     * list has come back; the page loads nothing by itself before that.
     */
    public String categoryName;
    /**
     * True while the page has not loaded the current category; it loads when it next becomes the
     * visible page.
     */
    public boolean isFirst = true;

    private String type = "2"; // "2"日 "1"月 "0"年
    // The chosen period; empty strings let the server use its default period.
    private String beginTime = "";
    private String endTime = "";
    private String startYear = "";
    private String startMonth = "";
    private String endYear = "";
    private String endMonth = "";
    private int tab = TAB_COUNT;
    private ReportCollectionAdapter collectionAdapter = new ReportCollectionAdapter();
    private DialogCalendar dialogCalendar;
    // Whether each chart has points, so its flag is shown only then.
    private boolean[] hasPoints = new boolean[3];

    public CDataDetailFragment() {
    }

    public CDataDetailFragment(String type) {
        this.type = type;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_data_detail;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        lineBuyCount.setNoDataText("暂无数据");
        lineBuyMoney.setNoDataText("暂无数据");
        lineBuyUnitPrice.setNoDataText("暂无数据");
        tvListTitle.setText("业务员收购表");
        tvDate.setText("选择日期");
        rvBuyCount.setAdapter(collectionAdapter);
        collectionAdapter.setEmptyView(new EmptyView(getActivity()).setText("暂无收购数据"));
        if (TextUtils.equals("2", type)) {
            // Days are picked as a range in a popup under the filter bar.
            dialogCalendar = new DialogCalendar(getActivity()).init(beginTime, endTime)
                    .setListener(new DialogCalendar.DialogOperateListener() {
                        @Override
                        public void onDateReset() {
                            // Back to the server's default period.
                            beginTime = endTime = "";
                            setDateText("");
                            ivDate.setSelected(false);
                            onRefresh();
                        }

                        @Override
                        public void onDateCancel() {
                            ivDate.setSelected(false);
                        }

                        @Override
                        public void onDateSure(String startDate, String endDate) {
                            beginTime = startDate;
                            endTime = endDate;
                            setDateText(TextUtils.equals(startDate, endDate) ? startDate : startDate + " 至 " + endDate);
                            ivDate.setSelected(false);
                            onRefresh();
                        }
                    });
        }
        switchTab(TAB_COUNT);
        // The activity asked for a load before this view existed.
        if (isFirst && categoryName != null && getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public CDataDetailPresenter createPresenter() {
        return new CDataDetailPresenter();
    }

    /**
     * CDataActivity's pager reports the shown page here; a page left with an old category loads
     * when it comes into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst && categoryName != null && getView() != null) {
            onRefresh();
        }
    }

    /**
     * Reloads the totals, the charts and the staff list for the category and period. Before the
     * view exists it only marks the page for loading.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (getView() == null) {
            isFirst = true;
            return;
        }
        isFirst = false;
        String category = categoryName == null ? "" : categoryName;
        // Both presenter methods forward their arguments in the service's order: type, beginTime,
        // endTime, startYear, startMonth, endYear, endMonth, categoryName (their parameter names
        // do not match them).
        presenter.reportSummary(type, beginTime, endTime, startYear, startMonth, endYear, endMonth, category, true);
        presenter.reportCollectionList(type, beginTime, endTime, startYear, startMonth, endYear, endMonth, category);
    }

    /**
     * Closes the date popup, e.g. when the pager moves to another page.
     */
    public void closePop() {
        if (dialogCalendar != null) {
            dialogCalendar.dismiss();
        }
        ivDate.setSelected(false);
    }

    @OnClick({R.id.ll_date_filter, R.id.ll_buy_count, R.id.ll_buy_money, R.id.ll_buy_unit_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date_filter:
                if (dialogCalendar != null) {
                    dialogCalendar.show(llFilter);
                    ivDate.setSelected(true);
                } else {
                    // SelectDateActivity takes 0 for years and 1 for months, as type does.
                    Intent intent = new Intent(getActivity(), SelectDateActivity.class);
                    intent.putExtra("type", TextUtils.equals("0", type) ? 0 : 1);
                    startActivityForResult(intent, REQUEST_SELECT_DATE);
                }
                break;
            case R.id.ll_buy_count:
                switchTab(TAB_COUNT);
                break;
            case R.id.ll_buy_money:
                switchTab(TAB_MONEY);
                break;
            case R.id.ll_buy_unit_price:
                switchTab(TAB_UNIT_PRICE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT_DATE || resultCode != Activity.RESULT_OK) {
            return;
        }
        beginTime = endTime = "";
        startYear = nonNull(data.getStringExtra("startYear"));
        endYear = nonNull(data.getStringExtra("endYear"));
        if (TextUtils.equals("0", type)) {
            startMonth = endMonth = "";
            setDateText(startYear + "年 至 " + endYear + "年");
        } else {
            startMonth = nonNull(data.getStringExtra("startMonth"));
            endMonth = nonNull(data.getStringExtra("endMonth"));
            setDateText(startYear + "-" + startMonth + " 至 " + endYear + "-" + endMonth);
        }
        onRefresh();
    }

    /**
     * Empty text means the server's default period.
     */
    private void setDateText(String text) {
        tvDate.setText(TextUtils.isEmpty(text) ? "选择日期" : text);
        tvListDate.setText(text);
    }

    /**
     * Shows the chart and flag of the tab and sets the staff list's columns: the money tab lists
     * 收购金额 and 收购量, the others 收购量 and 均价.
     */
    private void switchTab(int tab) {
        this.tab = tab;
        llBuyCount.setSelected(TAB_COUNT == tab);
        llBuyMoney.setSelected(TAB_MONEY == tab);
        llBuyUnitPrice.setSelected(TAB_UNIT_PRICE == tab);
        viewBuyCount.setVisibility(TAB_COUNT == tab ? View.VISIBLE : View.INVISIBLE);
        viewBuyMoney.setVisibility(TAB_MONEY == tab ? View.VISIBLE : View.INVISIBLE);
        viewBuyUnitPrice.setVisibility(TAB_UNIT_PRICE == tab ? View.VISIBLE : View.INVISIBLE);
        lineBuyCount.setVisibility(TAB_COUNT == tab ? View.VISIBLE : View.GONE);
        lineBuyMoney.setVisibility(TAB_MONEY == tab ? View.VISIBLE : View.GONE);
        lineBuyUnitPrice.setVisibility(TAB_UNIT_PRICE == tab ? View.VISIBLE : View.GONE);
        showFlags();
        tvListTip1.setText("业务员");
        if (TAB_MONEY == tab) {
            tvListTip2.setText("收购金额(元)");
            tvListTip3.setText("收购量(kg)");
        } else {
            tvListTip2.setText("收购量(kg)");
            tvListTip3.setText("均价(元/kg)");
        }
        tvListTip4.setText("操作");
        collectionAdapter.setType(String.valueOf(tab));
        collectionAdapter.notifyDataSetChanged();
    }

    private void showFlags() {
        llFlag1.setVisibility(TAB_COUNT == tab && hasPoints[TAB_COUNT] ? View.VISIBLE : View.GONE);
        llFlag2.setVisibility(TAB_MONEY == tab && hasPoints[TAB_MONEY] ? View.VISIBLE : View.GONE);
        llFlag3.setVisibility(TAB_UNIT_PRICE == tab && hasPoints[TAB_UNIT_PRICE] ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reportSummary(ReportSummaryBean res) {
        ReportSummaryBean.TaskSummaryBean summary = res.taskSummary;
        tvBuyCount.setText(summary == null ? "0.00" : orZero(summary.finishNum));
        tvBuyMoney.setText(summary == null ? "0.00" : orZero(summary.cost));
        tvBuyUnitPrice.setText(summary == null ? "0.00" : orZero(summary.price));

        // One point per period in the list's order; point i is drawn at x = i under label i.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Entry> countEntries = new ArrayList<>();
        ArrayList<Entry> moneyEntries = new ArrayList<>();
        ArrayList<Entry> priceEntries = new ArrayList<>();
        if (res.lineChartList != null) {
            for (int i = 0; i < res.lineChartList.size(); i++) {
                ReportSummaryBean.LineChartListBean point = res.lineChartList.get(i);
                labels.add(point.dateString == null ? "" : point.dateString);
                countEntries.add(new Entry(i, parse(point.finishNum)));
                moneyEntries.add(new Entry(i, parse(point.cost)));
                priceEntries.add(new Entry(i, parse(point.price)));
            }
        }
        setChart(lineBuyCount, labels, countEntries);
        setChart(lineBuyMoney, labels, moneyEntries);
        setChart(lineBuyUnitPrice, labels, priceEntries);

        // Each flag shows the latest point of its chart.
        boolean any = !labels.isEmpty();
        hasPoints[TAB_COUNT] = hasPoints[TAB_MONEY] = hasPoints[TAB_UNIT_PRICE] = any;
        if (any) {
            int last = res.lineChartList.size() - 1;
            ReportSummaryBean.LineChartListBean point = res.lineChartList.get(last);
            tvSelectDate1.setText(labels.get(last));
            tvSelectData1.setText("收购量 " + orZero(point.finishNum) + "kg");
            tvSelectDate2.setText(labels.get(last));
            tvSelectData2.setText("收购金额 " + orZero(point.cost) + "元");
            tvSelectDate3.setText(labels.get(last));
            tvSelectData3.setText("均价 " + orZero(point.price) + "元/kg");
        }
        showFlags();
    }

    private void setChart(LineChart chart, ArrayList<String> labels, ArrayList<Entry> entries) {
        chart.clear();
        chart.fitScreen();
        chart.getLegend().setEnabled(false);
        if (entries.isEmpty()) {
            // An empty chart shows its no-data text.
            return;
        }
        new LineChartConfig()
                .init(getActivity(), chart)
                .setLabelName(labels)
                .setBarEntries(entries)
                .setXAxis(false)
                .setYAxis()
                .setData();
        Entry last = entries.get(entries.size() - 1);
        chart.highlightValues(new Highlight[]{new Highlight(last.getX(), last.getY(), 0)});
    }

    @Override
    public void reportCollectionList(ReportCollectionBean res) {
        collectionAdapter.setList(res.staffs);
        tvTotalCount.setText(orZero(res.finishNum) + "kg");
        tvTotalUnitPrice.setText(orZero(res.price) + "元/kg");
        llTotal.setVisibility(res.staffs != null && res.staffs.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private static float parse(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0f;
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String orZero(String s) {
        return TextUtils.isEmpty(s) ? "0.00" : s;
    }
}
