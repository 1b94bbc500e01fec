/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): what all chart parts share: shown or not, offsets, text style. Only what this app calls.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    /** In dp. */
    private final float xOffset = 5f;
    /** In dp. */
    private float yOffset = 5f;
    /** In dp. */
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /** In dp, kept between 6 and 24 as the library does. */
    public void setTextSize(float size) {
        this.textSize = Math.max(6f, Math.min(24f, size));
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
