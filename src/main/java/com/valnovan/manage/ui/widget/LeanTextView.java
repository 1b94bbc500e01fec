package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.valnovan.manage.R;

/**
 * A TextView whose text is drawn rotated about its centre, used for the slanted "待作废" stamp on
 * voided orders. The angle is app:lean_degrees (default -45, rising to the right). With
 * wrap_content the view grows to the bounding box of the rotated text, so nothing is clipped.
 */
public class LeanTextView extends AppCompatTextView {
    private float degrees = -45f;

    public LeanTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LeanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeanTextView, defStyleAttr, 0);
            degrees = a.getFloat(R.styleable.LeanTextView_lean_degrees, degrees);
            a.recycle();
        }
        // The stamp is rotated about the view centre, so the text is always centred.
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            return;
        }
        // Grow each free side to the bounding box of the rotated text block, then measure again
        // at that size so the centred text sits in the middle of the box.
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        double rad = Math.toRadians(degrees);
        double cos = Math.abs(Math.cos(rad));
        double sin = Math.abs(Math.sin(rad));
        int boxW = w;
        int boxH = h;
        if (widthMode != MeasureSpec.EXACTLY) {
            boxW = (int) Math.ceil(w * cos + h * sin);
            if (widthMode == MeasureSpec.AT_MOST) {
                boxW = Math.min(boxW, MeasureSpec.getSize(widthMeasureSpec));
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            boxH = (int) Math.ceil(w * sin + h * cos);
            if (heightMode == MeasureSpec.AT_MOST) {
                boxH = Math.min(boxH, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(boxW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(boxH, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
