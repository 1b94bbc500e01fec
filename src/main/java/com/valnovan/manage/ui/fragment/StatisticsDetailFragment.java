/*
 * Shows one statistics breakdown for either goods (status 0, field finishedNum) or spending
 * (status 1, field spentAmount). It has a bar chart (type "0") or a line chart (any other type) of
 * a trend, a pie chart of categories and a per-category list. The argument constructor fixes the
 * type, date bounds and status. initThings sets up the charts and asks the presenter for data, and
 * bossClassifyChart refills the reused entry lists from a reply and redraws every chart. The
 * setters change the bounds for a later onRefresh, and the arguments survive recreation through
 * onSaveInstanceState.
 */
package com.valnovan.manage.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.adapter.GoodsStatisticsAdapter;
import com.valnovan.manage.ui.bean.BossClassifyChartBean;
import com.valnovan.manage.ui.presenter.StatisticsDetailPresenter;
import com.valnovan.manage.ui.view.StatisticsDetailView;
import com.valnovan.manage.utils.BarChartConfig;
import com.valnovan.manage.utils.LineChartConfig;

import java.util.ArrayList;

public class StatisticsDetailFragment extends BaseFragment<StatisticsDetailPresenter> implements StatisticsDetailView {
    @BindView(R.id.bar_money)
    BarChart barMoney;
    @BindView(R.id.line_money)
    LineChart lineMoney;
    @BindView(R.id.tv_pie_date)
    TextView tvPieDate;
    @BindView(R.id.pie_weight)
    PieChart pieWeight;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_pie)
    TextView tvPie;
    private ArrayList<BarEntry> barEntries = new ArrayList<>();
    private ArrayList<Entry> lineEntries = new ArrayList<>();
    private ArrayList<PieEntry> pieEntries = new ArrayList<>();
    private ArrayList<String> barLabel = new ArrayList<>();
    private ArrayList<String> lineLabel = new ArrayList<>();
    private ArrayList<String> pieLabel = new ArrayList<>();
    /**
     * This is the value field sent to the presenter. It starts as finishedNum and becomes
     * spentAmount only for status 1; it is also saved and restored with the other arguments.
     */
    private String field = "finishedNum"; // 货物统计
    /**
     * Slice colours are parsed from each category's tone in the same order as pieEntries, so
     * colour i paints slice i.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private GoodsStatisticsAdapter statisticsAdapter;
    private String type;
    private String beginTime;
    private String endTime;
    private String startYear;
    private String startMonth;
    private String endYear;
    private String endMonth;
    private int status; // 0货物 1支出

    private String startDay;
    private String endDay;
    /**
     * The system uses this constructor when it recreates the fragment. The fields then stay unset
     * and statisticsAdapter stays null until initThings reads them back from the saved Bundle.
     */
    public StatisticsDetailFragment() {
    }

    public StatisticsDetailFragment(String type, String beginTime, String endTime, String startYear, String startMonth,
                                    String endYear, String endMonth,String startDay,String endDay, int status) {
        this.type = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.startDay = startDay;
        this.endDay = endDay;
        this.status = status;
        // Status 0 selects finishedNum and status 1 selects spentAmount; any other status keeps
        // the default finishedNum.
        switch (status){
            case 0:
                field = "finishedNum";
                break;
            case 1:
                field = "spentAmount";
                break;
        }
        // The adapter is built only here and in the restore branch, so a null adapter in
        // initThings marks an instance made by the no-argument constructor.
        statisticsAdapter = new GoodsStatisticsAdapter(status);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_statistics_detail;
    }

    /**
     * These setters only store new bounds; no request is made until onRefresh runs.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Every constructor argument and the derived field are saved under the same keys that
     * initThings reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("beginTime", beginTime);
        outState.putString("endTime", endTime);
        outState.putString("startYear", startYear);
        outState.putString("startMonth", startMonth);
        outState.putString("endYear", endYear);
        outState.putString("endMonth", endMonth);
        outState.putString("startDay", startDay);
        outState.putString("endDay", endDay);
        outState.putString("field", field);
        outState.putInt("status", status);
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // Values are restored only for an instance that has no adapter, so an instance from the
        // argument constructor keeps its own values. field falls back to its current value when
        // its key is missing.
        if (statisticsAdapter == null && savedInstanceState != null) {
            type = savedInstanceState.getString("type");
            beginTime = savedInstanceState.getString("beginTime");
            endTime = savedInstanceState.getString("endTime");
            startYear = savedInstanceState.getString("startYear");
            startMonth = savedInstanceState.getString("startMonth");
            endYear = savedInstanceState.getString("endYear");
            endMonth = savedInstanceState.getString("endMonth");
            startDay = savedInstanceState.getString("startDay");
            endDay = savedInstanceState.getString("endDay");
            field = savedInstanceState.getString("field", field);
            status = savedInstanceState.getInt("status");
            statisticsAdapter = new GoodsStatisticsAdapter(status);
        }
        barMoney.setNoDataText("暂无数据");
        lineMoney.setNoDataText("暂无数据");
        pieWeight.setNoDataText("暂无数据");
        // The titles depend on status; for any status other than 0 or 1, the layout's own text
        // stays.
        switch (status){
            case 0:
                tvBar.setText("收购趋势");
                tvPie.setText("分类收购排行");
                break;
            case 1:
                tvBar.setText("支出趋势");
                tvPie.setText("分类支出排行");
                break;
        }

        // Only one trend chart is visible. Type "0" shows the bar chart, and any other type, null
        // included, shows the line chart.
        barMoney.setVisibility(TextUtils.equals("0", type) ? View.VISIBLE : View.GONE);
        lineMoney.setVisibility(TextUtils.equals("0", type) ? View.GONE : View.VISIBLE);
        presenter.bossClassifyChart(type, beginTime, endTime, startYear, startMonth, endYear, endMonth, field);
        rvGoods.setAdapter(statisticsAdapter);
    }

    /**
     * The request is sent again with the current fields, so bounds changed through the setters
     * take effect here.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.bossClassifyChart(type, beginTime, endTime, startYear, startMonth, endYear, endMonth, field);
    }

    @Override
    public StatisticsDetailPresenter createPresenter() {
        return new StatisticsDetailPresenter();
    }

    /**
     * Rebuilds the list, the trend chart and the pie from one reply, using the current type and
     * status to choose the chart and the value field.
     */
    @Override
    public void bossClassifyChart(BossClassifyChartBean classifyChartBean) {
        // The list's divisor is the first category's value for the current status. For example, a
        // first entry with finishedNum 120 gives divisor 120. With no categories, the earlier
        // divisor stays.
        if(classifyChartBean.classify.size() > 0){
            switch (status){
                case 0:
                    statisticsAdapter.setDivisor(classifyChartBean.classify.get(0).finishedNum);
                    break;
                case 1:
                    statisticsAdapter.setDivisor(classifyChartBean.classify.get(0).spentAmount);
                    break;
            }
        }

        statisticsAdapter.setList(classifyChartBean.classify);
        // The entry, label and colour lists are fields reused across replies, so they are emptied
        // first; otherwise points from an earlier reply would be drawn again.
        barEntries.clear();
        lineEntries.clear();
        pieEntries.clear();
        barLabel.clear();
        lineLabel.clear();
        pieLabel.clear();
        colors.clear();

        // Each trend point's x is its position i, which matches the index of its label. For
        // example, the third item gets x 2 and label index 2. Type "0" fills the bar lists and any
        // other type fills the line lists; a status other than 0 or 1 adds a label but no entry.
        for (int i = 0; i < classifyChartBean.lineChart.size(); i++) {
            BossClassifyChartBean.LineChartBean lineChartBean = classifyChartBean.lineChart.get(i);
            switch (type) {
                case "0":
                    barLabel.add(lineChartBean.crossAxle);
                    switch (status){
                        case 0:
                            barEntries.add(new BarEntry(i, lineChartBean.finishedNum));
                            break;
                        case 1:
                            // spentAmount is narrowed to float because chart entries hold float
                            // values.
                            barEntries.add(new BarEntry(i, (float) lineChartBean.spentAmount));
                            break;
                    }

                    break;
                default:
                    lineLabel.add(lineChartBean.crossAxle);
                    switch (status){
                        case 0:
                            lineEntries.add(new BarEntry(i, lineChartBean.finishedNum));
                            break;
                        case 1:
                            lineEntries.add(new BarEntry(i, (float) lineChartBean.spentAmount));
                            break;
                    }

                    break;
            }
        }
        // Clearing drops the old data from all three charts, and fitScreen resets any zoom or pan,
        // so the new data is shown at full view.
        barMoney.clear();
        lineMoney.clear();
        pieWeight.clear();
        barMoney.fitScreen();
        lineMoney.fitScreen();
        switch (type) {
            case "0":
                barMoney.getLegend().setEnabled(false);
                // The config calls are chained, and setData comes last, after the labels, entries
                // and axes have been given.
                new BarChartConfig()
                        .init(getActivity(), barMoney)
                        .setLabelName(barLabel)
                        .setBarEntries(barEntries)
                        .setXAxis()
                        .setYAxis()
                        .setData();
                break;
            default:
                lineMoney.getLegend().setEnabled(false);
                new LineChartConfig()
                        .init(getActivity(), lineMoney)
                        .setLabelName(lineLabel)
                        .setBarEntries(lineEntries)
                        .setXAxis(true)
                        .setYAxis()
                        .setData();
                break;
        }

        // Pie slices follow the category order. The value is spentAmount for status 1 and
        // finishedNum for any other status. Color.parseColor throws IllegalArgumentException for a
        // tone it cannot parse, which stops the redraw before setPie.
        for (int i = 0; i < classifyChartBean.classify.size(); i++) {
            BossClassifyChartBean.ClassifyBean classifyBean = classifyChartBean.classify.get(i);
            pieEntries.add(new PieEntry(status == 1 ? (float) classifyBean.spentAmount : classifyBean.finishedNum, classifyBean.category));
            colors.add(Color.parseColor(classifyBean.tone));
        }
        setPie(pieWeight, pieEntries);
    }

    /**
     * Styles the pie on every reply, then hands the entries to setData. Values show as shares of
     * the total, slice labels are hidden, categories appear in a vertical legend at the top right,
     * and rotation by touch is off.
     */
    private void setPie(PieChart pieChart, ArrayList<PieEntry> pieEntries) {
        pieChart.setNoDataTextColor(Color.BLACK);
        // With percent values on, two slices of 30 and 10 are labelled 75.0 % and 25.0 % by the
        // PercentFormatter set in setData.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(false);

        pieChart.setHoleColor(Color.WHITE);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationEnabled(false);

        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        setData(pieChart, pieEntries);
    }

    /**
     * Builds a single data set whose colours line up with the entries by index; the legend lists
     * each entry's category.
     */
    private void setData(PieChart pieChart, ArrayList<PieEntry> pieEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // Clears any slice highlighted against the earlier data, then tells the chart its data
        // changed and asks for a redraw.
        pieChart.highlightValues(null);

        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }
}
