package com.valnovan.manage.utils;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Sets up a trend bar chart: green bars with their values on top, the labels of setLabelName
 * under the bars and a y axis from 0. Call in the order init, setLabelName, setBarEntries,
 * setXAxis, setYAxis, setData.
 */
public class BarChartConfig {

    private static final int BAR_COLOR = Color.parseColor("#22D59D");
    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int VALUE_COLOR = Color.parseColor("#666666");
    private static final int GRID_COLOR = Color.parseColor("#EEEEEE");

    private BarChart chart;
    private ArrayList<String> labelName;
    private ArrayList<BarEntry> barEntries;

    public BarChartConfig init(Activity activity, BarChart chart) {
        this.chart = chart;
        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setExtraOffsets(0f, 10f, 0f, 5f);
        return this;
    }

    /** The x axis labels; label i is drawn under the entry with x = i. */
    public BarChartConfig setLabelName(ArrayList<String> labelName) {
        this.labelName = labelName;
        return this;
    }

    /** The bars. */
    public BarChartConfig setBarEntries(ArrayList<BarEntry> barEntries) {
        this.barEntries = barEntries;
        return this;
    }

    /** X axis at the bottom, one label per bar, no vertical grid lines. */
    public BarChartConfig setXAxis() {
        xAxis(chart.getXAxis(), labelName, false);
        return this;
    }

    /** Left y axis from 0 with light grid lines; no right axis. */
    public BarChartConfig setYAxis() {
        yAxis(chart);
        return this;
    }

    /** The x axis of the trend charts: at the bottom, label i under x = i. */
    static void xAxis(XAxis xAxis, ArrayList<String> labelName, boolean drawGridLines) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(drawGridLines);
        xAxis.setGridColor(GRID_COLOR);
        xAxis.setAxisLineColor(GRID_COLOR);
        xAxis.setTextColor(TEXT_COLOR);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        if (!labelName.isEmpty()) {
            xAxis.setLabelCount(labelName.size());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelName));
    }

    /** The y axes of the trend charts: the left one from 0 with light grid lines, no right one. */
    static void yAxis(BarLineChartBase chart) {
        YAxis left = chart.getAxisLeft();
        left.setAxisMinimum(0f);
        left.setDrawAxisLine(false);
        left.setGridColor(GRID_COLOR);
        left.setTextColor(TEXT_COLOR);
        left.setTextSize(10f);
        chart.getAxisRight().setEnabled(false);
    }

    /** Builds the data set from the entries and shows it. */
    public BarChartConfig setData() {
        BarDataSet dataSet = new BarDataSet(barEntries, "");
        dataSet.setColor(BAR_COLOR);
        dataSet.setValueTextColor(VALUE_COLOR);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(true);
        // Whole numbers without ".0", amounts with up to two decimals.
        dataSet.setValueFormatter(new ValueFormatter() {
            private final DecimalFormat format = new DecimalFormat("#.##");

            @Override
            public String getFormattedValue(float value) {
                return format.format(value);
            }
        });
        BarData data = new BarData(dataSet);
        // Few bars stay narrow instead of filling the width.
        data.setBarWidth(barEntries.size() <= 3 ? 0.3f : 0.5f);
        chart.setData(data);
        chart.invalidate();
        return this;
    }
}
