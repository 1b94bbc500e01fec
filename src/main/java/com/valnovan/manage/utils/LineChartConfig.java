package com.valnovan.manage.utils;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * Sets up a trend line chart: a green line with circled points, the labels of setLabelName under
 * the points and a y axis from 0. Call in the order init, setLabelName, setBarEntries, setXAxis,
 * setYAxis, setData.
 */
public class LineChartConfig {

    private static final int LINE_COLOR = Color.parseColor("#22D59D");

    private LineChart chart;
    private ArrayList<String> labelName;
    private ArrayList<Entry> entries;

    public LineChartConfig init(Activity activity, LineChart chart) {
        this.chart = chart;
        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setExtraOffsets(0f, 10f, 10f, 5f);
        return this;
    }

    /** The x axis labels; label i is drawn under the point with x = i. */
    public LineChartConfig setLabelName(ArrayList<String> labelName) {
        this.labelName = labelName;
        return this;
    }

    /** The points. */
    public LineChartConfig setBarEntries(ArrayList<Entry> entries) {
        this.entries = entries;
        return this;
    }

    /**
     * X axis at the bottom with a label per point (thinned out by the chart when they don't fit).
     * drawGridLines: vertical grid lines at the labels.
     */
    public LineChartConfig setXAxis(boolean drawGridLines) {
        BarChartConfig.xAxis(chart.getXAxis(), labelName, drawGridLines);
        return this;
    }

    /** Left y axis from 0 with light grid lines; no right axis. */
    public LineChartConfig setYAxis() {
        BarChartConfig.yAxis(chart);
        return this;
    }

    /** Builds the data set from the points and shows it. */
    public LineChartConfig setData() {
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(LINE_COLOR);
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(LINE_COLOR);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircles(true);
        dataSet.setDrawValues(false);
        LineData data = new LineData(dataSet);
        chart.setData(data);
        chart.invalidate();
        return this;
    }
}
