/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the data of a pie chart: one data set. Only what this app calls.
 */
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        if (set != null) {
            for (PieEntry e : set.getEntries()) {
                sum += e.getValue();
            }
        }
        return sum;
    }
}
