/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the base of all chart views.
 * It keeps the data and settings and draws a plain picture of them with Canvas: the no-data text
 * when there is nothing to show, else the chart, its legend and description. No touch gestures,
 * zoom or animation. Only what this app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /** Extra space around the chart, in dp. */
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private Highlight[] highlighted;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the data (null shows the no-data text). */
    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    /** Removes the data and highlights; the no-data text shows. */
    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    /** True without data or without any entry. */
    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    /** Ranges are taken from the data on every draw, so this only asks for a redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraLeft = left;
        this.extraTop = top;
        this.extraRight = right;
        this.extraBottom = bottom;
        invalidate();
    }

    /** How fast a fling slows down; there are no gestures in the stand-in, so it has no effect. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Highlights these entries; null or empty clears the highlights. */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs == null || highs.length == 0 ? null : highs.clone();
        invalidate();
    }

    protected boolean isHighlighted(float x, int dataSetIndex) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && h.getX() == x && h.getDataSetIndex() == dataSetIndex) {
                return true;
            }
        }
        return false;
    }

    /** dp to pixels. */
    protected float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    protected float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            drawNoData(canvas);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight),
                getHeight() - getPaddingBottom() - dp(extraBottom));
        List<LegendEntry> entries = getLegendEntries();
        RectF legendRect = null;
        if (legend.isEnabled() && !entries.isEmpty()) {
            legendRect = layoutLegend(content, entries);
        }
        if (content.width() > 0 && content.height() > 0) {
            drawChart(canvas, content);
        }
        if (legendRect != null) {
            drawLegend(canvas, legendRect, entries);
        }
        drawDescription(canvas);
    }

    /** Draws the chart into content, the room left after offsets and legend. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The colour key: one entry per data set, or per slice for a pie. */
    protected abstract List<LegendEntry> getLegendEntries();

    private void drawNoData(Canvas canvas) {
        if (noDataText == null || noDataText.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(noDataTextColor);
        paint.setTextSize(dp(12f));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(noDataText, getWidth() / 2f, y, paint);
    }

    private void drawDescription(Canvas canvas) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(description.getTextColor());
        paint.setTextSize(dp(description.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - getPaddingRight() - dp(description.getXOffset()),
                getHeight() - getPaddingBottom() - dp(description.getYOffset()), paint);
    }

    /** Where the legend goes; takes its room from content unless it is drawn inside. */
    private RectF layoutLegend(RectF content, List<LegendEntry> entries) {
        paint.setTextSize(dp(legend.getTextSize()));
        float form = dp(legend.getFormSize());
        float itemHeight = Math.max(form, textHeight(paint));
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        float height = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float itemWidth = form + dp(4f) + paint.measureText(text(entries.get(i)));
            if (vertical) {
                width = Math.max(width, itemWidth);
                height += itemHeight + (i > 0 ? dp(legend.getYEntrySpace()) : 0f);
            } else {
                width += itemWidth + (i > 0 ? dp(legend.getXEntrySpace()) : 0f);
                height = itemHeight;
            }
        }
        float xOff = dp(legend.getXOffset());
        float yOff = dp(legend.getYOffset());
        float left = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT
                ? content.left + xOff : content.right - width - xOff;
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? content.top + yOff : content.bottom - height - yOff;
        RectF rect = new RectF(left, top, left + width, top + height);
        if (!legend.isDrawInsideEnabled()) {
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += width + 2 * xOff;
            } else if (vertical) {
                content.right -= width + 2 * xOff;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += height + 2 * yOff;
            } else {
                content.bottom -= height + 2 * yOff;
            }
        }
        return rect;
    }

    private void drawLegend(Canvas canvas, RectF rect, List<LegendEntry> entries) {
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float form = dp(legend.getFormSize());
        float itemHeight = Math.max(form, textHeight(paint));
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = rect.left;
        float y = rect.top;
        for (LegendEntry entry : entries) {
            float formTop = y + (itemHeight - form) / 2f;
            paint.setColor(entry.color);
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            String text = text(entry);
            paint.setColor(legend.getTextColor());
            float baseline = y + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, x + form + dp(4f), baseline, paint);
            if (vertical) {
                y += itemHeight + dp(legend.getYEntrySpace());
            } else {
                x += form + dp(4f) + paint.measureText(text) + dp(legend.getXEntrySpace());
            }
        }
    }

    private static String text(LegendEntry entry) {
        return entry.label == null ? "" : entry.label;
    }

    /** One line of the legend. */
    protected static class LegendEntry {
        final String label;
        final int color;

        LegendEntry(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }
}
