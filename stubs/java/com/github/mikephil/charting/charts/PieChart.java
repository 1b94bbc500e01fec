/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a pie chart. Slices start at
 * the rotation angle and go clockwise; values (percentages with setUsePercentValues) and, when
 * enabled, entry labels are written on them. Slice i is highlighted by a Highlight with x = i.
 * Only what this app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    /** Hole radius in percent of the pie radius. */
    private static final float HOLE_RADIUS_PERCENT = 50f;

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    /** In dp. */
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True shows each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    /** There is no centre text in the stand-in, so it has no effect. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** Angle of the first slice's start, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    /** Turning the pie by touch; there are no gestures in the stand-in, so it has no effect. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** The text drawn as the value of entry index: a percentage with setUsePercentValues. */
    public String getValueText(int index) {
        PieDataSet set = mData.getDataSet();
        PieEntry e = set.getEntryForIndex(index);
        float sum = mData.getYValueSum();
        float value = usePercentValues ? (sum == 0f ? 0f : e.getValue() / sum * 100f) : e.getValue();
        return set.getValueFormatter().getPieLabel(value, e);
    }

    @Override
    protected List<LegendEntry> getLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                entries.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
            }
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) {
            return;
        }
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        float angle = rotationAngle;
        int count = set.getEntryCount();
        float[] mid = new float[count];
        float[] sweeps = new float[count];
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = Math.max(0f, set.getEntryForIndex(i).getValue()) / sum * 360f;
            sweeps[i] = sweep;
            mid[i] = angle + sweep / 2f;
            float dx = 0f;
            float dy = 0f;
            if (isHighlighted(i, 0)) {
                dx = (float) Math.cos(Math.toRadians(mid[i])) * shift;
                dy = (float) Math.sin(Math.toRadians(mid[i])) * shift;
            }
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy),
                    angle, sweep, true, paint);
            angle += sweep;
        }
        if (set.getSliceSpace() > 0f && count > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            paint.setColor(holeColor);
            angle = rotationAngle;
            for (int i = 0; i < count; i++) {
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, paint);
                angle += sweeps[i];
            }
            paint.setStyle(Paint.Style.FILL);
        }
        float holeRadius = radius * HOLE_RADIUS_PERCENT / 100f;
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }
        // values and labels in the middle of each slice (of the ring, when there is a hole)
        float textRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            if (sweeps[i] <= 0f) {
                continue;
            }
            float x = cx + (float) Math.cos(Math.toRadians(mid[i])) * textRadius;
            float y = cy + (float) Math.sin(Math.toRadians(mid[i])) * textRadius;
            boolean drawValue = set.isDrawValuesEnabled();
            String label = set.getEntryForIndex(i).getLabel();
            boolean drawLabel = drawEntryLabels && label != null && !label.isEmpty();
            if (drawValue) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(getValueText(i), x, drawLabel ? y : y - (paint.ascent() + paint.descent()) / 2f, paint);
            }
            if (drawLabel) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(label, x, drawValue ? y - paint.ascent() + dp(2f) : y, paint);
            }
        }
    }
}
