/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the data of a line chart. Only what this app calls.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
