/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): one data point, x and y. Only what this app calls.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
