/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the data of a bar chart, with the bar width. Only what this app calls.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    /** Width of a bar in x units (1 = the distance between neighbouring x values). */
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
