/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): one bar: x position and height. Only what this app calls.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
