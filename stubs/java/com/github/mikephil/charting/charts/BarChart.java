/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a bar chart. Bars grow from 0
 * (or from the axis end when 0 is outside the range), values are written above them. Only what
 * this app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Draws bars and always adds half a bar width of x range at each end, which MPAndroidChart does
 * only after setFitBars(true); highlights are not drawn, and negative bars get their value above,
 * not below.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(getYMinShown(), Math.min(0f, getYMaxShown()));
        for (BarDataSet set : mData.getDataSets()) {
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                float top = py(Math.max(e.getY(), base));
                float bottom = py(Math.min(e.getY(), base));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatter.getFormattedValue(e.getY()), (left + right) / 2f,
                            top - dp(4f), paint);
                }
            }
        }
    }
}
