/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a highlighted entry. Only what this app calls.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final int dataSetIndex;

    /** y is not kept: an entry is found by its x and data set. */
    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
