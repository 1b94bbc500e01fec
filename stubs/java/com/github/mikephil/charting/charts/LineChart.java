/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a line chart, straight lines
 * between the points of each data set, with circles on the points. Only what this app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Draws each data set that has entries as one stroked path joining its entries in list order. It
 * then goes over the entries again to draw an optional circle with a white centre of half its
 * radius. It also draws optional value text 4 dp above each circle.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXSpace() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    float r = dp(set.getCircleRadius());
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, r, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, r / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatter.getFormattedValue(e.getY()), x,
                            y - dp(set.getCircleRadius()) - dp(4f), paint);
                }
            }
        }
    }
}
