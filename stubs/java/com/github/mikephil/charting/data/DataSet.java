/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a labelled list of entries with its colours and value text style. Only what this app calls.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {

    /** The colour of a data set that was given none. */
    public static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    protected List<T> mEntries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    /** In dp. */
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(DEFAULT_COLOR);
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return label;
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** Entry i gets colour i (repeating when there are fewer colours than entries). */
    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<Integer>() : new ArrayList<>(colors);
    }

    public int getColor() {
        return getColor(0);
    }

    public int getColor(int index) {
        return colors.isEmpty() ? DEFAULT_COLOR : colors.get(index % colors.size());
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Text size of the values, in dp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The formatter set, else one with as many decimals as the values' range needs. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter != null) {
            return valueFormatter;
        }
        return new DefaultValueFormatter(DefaultValueFormatter.digitsFor(getYMin(), getYMax()));
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getY());
        }
        return mEntries.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getY());
        }
        return mEntries.isEmpty() ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getX());
        }
        return mEntries.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getX());
        }
        return mEntries.isEmpty() ? 0f : max;
    }
}
