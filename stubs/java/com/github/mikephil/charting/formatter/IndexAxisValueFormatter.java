/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): axis labels taken from a list by x index. Only what this app calls.
 */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values == null ? new String[0] : values.toArray(new String[0]);
    }

    /** values[x] for a whole x inside the list, else "". */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.length || index != (int) value) {
            return "";
        }
        return values[index] == null ? "" : values[index];
    }
}
