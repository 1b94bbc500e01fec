/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): values with a fixed number of decimals. Only what this app calls.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {

    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    /** Decimals worth showing for values between min and max: none for ranges of 100 and more. */
    public static int digitsFor(float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0f) {
            range = Math.max(Math.abs(min), Math.abs(max));
        }
        if (range == 0f || range >= 100f) {
            return 0;
        }
        if (range >= 10f) {
            return 1;
        }
        return 2;
    }
}
