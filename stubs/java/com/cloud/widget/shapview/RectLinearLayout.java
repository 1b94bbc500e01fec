/*
 * Replacement of the private com.cloud library (not available): a LinearLayout with a rounded-rect
 * background. Attributes (all optional): app:rect_radius, app:rect_color (default: the colour of a
 * plain android:background, else white), app:rect_stroke_color, app:rect_stroke_width.
 * Written from its callers.
 */
package com.cloud.widget.shapview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valnovan.manage.R;

public class RectLinearLayout extends LinearLayout {

    public RectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectLinearLayout);
        try {
            boolean styled = a.hasValue(R.styleable.RectLinearLayout_rect_radius)
                    || a.hasValue(R.styleable.RectLinearLayout_rect_color)
                    || a.hasValue(R.styleable.RectLinearLayout_rect_stroke_color);
            if (!styled) {
                return;
            }
            Drawable old = getBackground();
            int defaultColor = old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : Color.WHITE;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(a.getColor(R.styleable.RectLinearLayout_rect_color, defaultColor));
            shape.setCornerRadius(a.getDimension(R.styleable.RectLinearLayout_rect_radius, 0));
            if (a.hasValue(R.styleable.RectLinearLayout_rect_stroke_color)) {
                int width = a.getDimensionPixelSize(R.styleable.RectLinearLayout_rect_stroke_width,
                        Math.max(1, (int) getResources().getDisplayMetrics().density));
                shape.setStroke(width, a.getColor(R.styleable.RectLinearLayout_rect_stroke_color, Color.TRANSPARENT));
            }
            setBackground(shape);
        } finally {
            a.recycle();
        }
    }
}
