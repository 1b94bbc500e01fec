/*
 * Replacement of the RangeSeekBar library (jaygoo, not served): a horizontal bar with two thumbs
 * choosing a range between a minimum and a maximum. A touch grabs the nearer thumb and drags it
 * (the thumbs cannot cross); each thumb shows an indicator text above it. Only the members the app
 * calls.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a track with two thumbs for a value range and drags the thumb nearer the touch; unlike the
 * library, this stub has no single-thumb mode, steps or tick marks.
 */
public class RangeSeekBar extends View {

    private float minValue = 0;
    private float maxValue = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    private String leftIndicatorText;
    private String rightIndicatorText;
    private OnRangeChangedListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    private final float textGap;

    /** 0 = no thumb grabbed, 1 = left, 2 = right. */
    private int dragging;

    /**
     * attrs only goes to View: none of the library's rsb_ attributes are read, so the colours and
     * sizes set below always apply.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 11 * density;
        trackHeight = 3 * density;
        textGap = 6 * density;
        trackPaint.setColor(0xFFEEEEEE);
        rangePaint.setColor(0xFF22D59D);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbStrokePaint.setColor(0xFF22D59D);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2 * density);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /** The values the thumbs can take; they are kept inside it. */
    public void setRange(float min, float max) {
        // The library throws IllegalArgumentException unless max is greater than min; this stub
        // swaps reversed bounds instead and accepts equal ones.
        if (max < min) {
            float t = min;
            min = max;
            max = t;
        }
        minValue = min;
        maxValue = max;
        leftValue = clamp(leftValue);
        rightValue = clamp(rightValue);
        invalidate();
    }

    /** Moves the thumbs and tells the listener (isFromUser false). */
    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        this.leftValue = left;
        this.rightValue = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, false);
        }
    }

    /** The texts shown above the left and right thumb. */
    public void setIndicatorText(String leftText, String rightText) {
        leftIndicatorText = leftText;
        rightIndicatorText = rightText;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float span = maxValue - minValue;
        float fraction = span == 0 ? 0 : (value - minValue) / span;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float xToValue(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        fraction = Math.max(0, Math.min(1, fraction));
        return minValue + fraction * (maxValue - minValue);
    }

    private float textHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (getPaddingTop() + textHeight() + textGap + thumbRadius * 2
                + getPaddingBottom() + 2);
        int desiredWidth = (int) (thumbRadius * 8) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + textHeight() + textGap + thumbRadius;
        float left = trackLeft();
        float right = trackRight();
        float xLeft = valueToX(leftValue);
        float xRight = valueToX(rightValue);
        canvas.drawRect(left, centerY - trackHeight / 2, right, centerY + trackHeight / 2, trackPaint);
        canvas.drawRect(xLeft, centerY - trackHeight / 2, xRight, centerY + trackHeight / 2, rangePaint);
        for (float x : new float[]{xLeft, xRight}) {
            canvas.drawCircle(x, centerY, thumbRadius, thumbPaint);
            canvas.drawCircle(x, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth() / 2, thumbStrokePaint);
        }
        float baseline = getPaddingTop() - textPaint.getFontMetrics().ascent;
        if (leftIndicatorText != null) {
            canvas.drawText(leftIndicatorText, textX(xLeft, leftIndicatorText), baseline, textPaint);
        }
        if (rightIndicatorText != null) {
            canvas.drawText(rightIndicatorText, textX(xRight, rightIndicatorText), baseline, textPaint);
        }
    }

    /** Keeps an indicator text inside the view. */
    private float textX(float x, String text) {
        float half = textPaint.measureText(text) / 2;
        return Math.max(half, Math.min(getWidth() - half, x));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - valueToX(leftValue));
                float toRight = Math.abs(x - valueToX(rightValue));
                // When the thumbs overlap, the side of the touch decides which one moves.
                if (toLeft < toRight || (toLeft == toRight && x < valueToX(leftValue))) {
                    dragging = 1;
                } else {
                    dragging = 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragging == 1);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    boolean isLeft = dragging == 1;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveThumb(x);
                        performClick();
                    }
                    dragging = 0;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (dragging == 1) {
            value = Math.min(value, rightValue);
            if (value == leftValue) {
                return;
            }
            leftValue = value;
        } else {
            value = Math.max(value, leftValue);
            if (value == rightValue) {
                return;
            }
            rightValue = value;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
