/*
 * Replacement of the private com.cloud library (not available): a horizontal progress bar with fully
 * rounded ends. Progress runs from 0 to 100. Written from its callers.
 */
package com.cloud.widget.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RxRoundProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path track = new Path();

    private float progress;
    private int progressColor = Color.parseColor("#22D59D");
    private int progressBackgroundColor = Color.parseColor("#E0F8EE");

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Progress in 0..100; values outside are clamped. */
    public void setProgress(float progress) {
        if (Float.isNaN(progress)) {
            progress = 0;
        }
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(defaultHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        track.reset();
        track.addRoundRect(rect, radius, radius, Path.Direction.CW);

        paint.setColor(progressBackgroundColor);
        canvas.drawPath(track, paint);

        float end = left + (right - left) * progress / MAX;
        if (end > left) {
            int save = canvas.save();
            canvas.clipPath(track);
            paint.setColor(progressColor);
            rect.set(left, top, end, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restoreToCount(save);
        }
    }
}
