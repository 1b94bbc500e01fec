/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the bars of a bar chart. Only what this app calls.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
