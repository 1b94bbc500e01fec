/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a value as a percentage with one decimal, e.g. "25.0 %". Only what this app calls.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
