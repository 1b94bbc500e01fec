/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the base of the bar and line
 * charts, with an x axis and two y axes. It lays out the axis labels and grid and maps values to
 * pixels for the subclass. Only what this app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses one y range for both y axes, while MPAndroidChart gives each axis its own range. It also
 * rounds label steps to a different set of values than the library does.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    /** The value ranges and the plot area of the last draw. */
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private final RectF plot = new RectF();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Pinch and double-tap zoom; there are no gestures in the stand-in, so it has no effect. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Resets zoom and scroll; the stand-in never zooms, so it only redraws. */
    public void fitScreen() {
        invalidate();
    }

    /** Extra x range on each side of the data (half a bar for bar charts). */
    protected abstract float getXSpace();

    /** Draws the data sets; px/py map values into the plot area. */
    protected abstract void drawData(Canvas canvas, RectF plot);

    protected float px(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    protected float py(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    protected float getYMinShown() {
        return yMin;
    }

    protected float getYMaxShown() {
        return yMax;
    }

    @Override
    protected List<LegendEntry> getLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), set.getColor()));
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        // y range: the data plus 10 % above and below, unless the axis sets its minimum
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        // Both y axes share this range and its labels, taken over all data sets; MPAndroidChart
        // gives each axis the range of the data sets that depend on it.
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        float space = Math.abs(dataMax - dataMin) * 0.1f;
        yMin = Float.isNaN(yAxis.getAxisMinimum()) ? dataMin - space : yAxis.getAxisMinimum();
        yMax = dataMax + space;
        if (yMax <= yMin) {
            if (Float.isNaN(yAxis.getAxisMinimum())) {
                yMin -= 1f;
            }
            yMax = yMin + Math.max(1f, Math.abs(yMax - yMin) * 2f);
        }
        // x range
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? mData.getXMin() - getXSpace() : xAxis.getAxisMinimum();
        xMax = mData.getXMax() + getXSpace();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax = xMin + 1f;
        }

        float[] yValues = axisValues(yAxis, yMin, yMax);
        String[] yLabels = labels(yAxis, yValues);
        float[] xValues = axisValues(xAxis, xMin, xMax);
        String[] xLabels = labels(xAxis, xValues);

        plot.set(content);
        // room for the y labels at the sides and the x labels above or below
        paint.setTextSize(dp(axisLeft.getTextSize()));
        if (axisLeft.isEnabled()) {
            plot.left += maxWidth(yLabels) + dp(axisLeft.getXOffset()) * 2;
        }
        paint.setTextSize(dp(axisRight.getTextSize()));
        if (axisRight.isEnabled()) {
            plot.right -= maxWidth(yLabels) + dp(axisRight.getXOffset()) * 2;
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = textHeight(paint) + dp(xAxis.getYOffset());
        boolean xBottom = false;
        boolean xTop = false;
        if (xAxis.isEnabled()) {
            xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            if (xBottom) {
                plot.bottom -= xLabelHeight;
            }
            if (xTop) {
                plot.top += xLabelHeight;
            }
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }

        drawGridAndAxes(canvas, yAxis, yValues, xValues);

        canvas.save();
        canvas.clipRect(plot.left, content.top, plot.right, plot.bottom);
        drawData(canvas, plot);
        canvas.restore();

        // y labels
        paint.setStyle(Paint.Style.FILL);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setColor(axis.getTextColor());
            boolean left = axis == axisLeft;
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? plot.left - dp(axis.getXOffset()) : plot.right + dp(axis.getXOffset());
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < yValues.length; i++) {
                canvas.drawText(yLabels[i], x, py(yValues[i]) - (fm.ascent + fm.descent) / 2f, paint);
            }
        }
        // x labels, thinned out when they would overlap
        if (xBottom || xTop) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            int step = 1;
            float widest = maxWidth(xLabels) + dp(4f);
            if (xValues.length > 1) {
                float gap = Math.abs(px(xValues[1]) - px(xValues[0]));
                while (gap * step < widest && step < xValues.length) {
                    step++;
                }
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < xValues.length; i += step) {
                float x = px(xValues[i]);
                if (xBottom) {
                    canvas.drawText(xLabels[i], x, plot.bottom + dp(xAxis.getYOffset()) - fm.ascent, paint);
                }
                if (xTop) {
                    canvas.drawText(xLabels[i], x, plot.top - dp(xAxis.getYOffset()) - fm.descent, paint);
                }
            }
        }
    }

    private void drawGridAndAxes(Canvas canvas, YAxis yAxis, float[] yValues, float[] xValues) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (yAxis.isEnabled() && yAxis.isDrawGridLinesEnabled()) {
            paint.setColor(yAxis.getGridColor());
            for (float v : yValues) {
                canvas.drawLine(plot.left, py(v), plot.right, py(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xValues) {
                canvas.drawLine(px(v), plot.top, px(v), plot.bottom, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? plot.top : plot.bottom;
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    /** The label positions of an axis over min..max: round steps, at most the label count. */
    static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        // Steps round up to 1, 2, 5 or 10 times a power of ten, so a raw step of 3 becomes 5;
        // MPAndroidChart keeps the first significant digit (3 stays 3) and only rounds digits
        // above 5 up to 10.
        double interval = niceInterval(range / count);
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        if (interval <= 0 || Double.isNaN(interval) || Double.isInfinite(interval)) {
            return new float[0];
        }
        double first = Math.ceil(min / interval) * interval;
        List<Float> list = new ArrayList<>();
        for (double v = first; v <= max + interval * 1e-6 && list.size() < 1000; v += interval) {
            list.add((float) (Math.abs(v) < interval * 1e-6 ? 0.0 : v));
        }
        float[] values = new float[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i);
        }
        return values;
    }

    private static double niceInterval(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return nice * magnitude;
    }

    private static String[] labels(AxisBase axis, float[] values) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter == null) {
            float step = values.length > 1 ? Math.abs(values[1] - values[0]) : 1f;
            int digits = step >= 1f || step == 0f ? 0 : (int) Math.ceil(-Math.log10(step));
            formatter = new DefaultValueFormatter(digits);
        }
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            String label = formatter.getAxisLabel(values[i], axis);
            labels[i] = label == null ? "" : label;
        }
        return labels;
    }

    private float maxWidth(String[] labels) {
        float max = 0f;
        for (String label : labels) {
            max = Math.max(max, paint.measureText(label));
        }
        return max;
    }
}
