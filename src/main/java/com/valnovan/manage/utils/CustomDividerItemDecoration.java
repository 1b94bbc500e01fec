/*
 * Decorates a RecyclerView by reserving mDividerHeight pixels below every item and drawing
 * dividers in those gaps. A divider can come from the theme's listDivider drawable, from a
 * drawable resource, or from a filled Paint rectangle in a chosen colour. Every constructor first
 * runs the two-argument one, which checks the orientation and loads the theme drawable; the others
 * then change the height, paint and padding. Whenever mDivider and mPaint are non-null, each one
 * draws over the same bounds. Vertical orientation draws bars to the right of each child, and
 * horizontal orientation draws lines under the children selected by from and lineCount.
 */
package com.valnovan.manage.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The array holds one attribute, so the styled value is read back at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    /**
     * Only LinearLayoutManager.VERTICAL or HORIZONTAL is accepted, and VERTICAL selects
     * drawVertical in onDraw.
     */
    private int mOrientation;

    /**
     * This default is used by the two-argument constructor and by resource drawables without an
     * intrinsic size; the others replace it with a resource height or an explicit height.
     */
    private int mDividerHeight = 2;//分割线高度，默认为2px

    /**
     * mPaint fills the divider rectangle and stays null with the first two constructors, so those
     * draw only the drawable. mPaint1 fills the padding strips in drawHorizontal; it is white or
     * transparent depending on the constructor.
     */
    private Paint mPaint, mPaint1;//通过Paint来绘制分割线
    /**
     * Index of the first attached child (not adapter position) that gets a line in drawHorizontal;
     * defaults to 0.
     */
    private int from;
    /**
     * Number of trailing attached children left without a line in drawHorizontal. With 5 children,
     * from 0 and lineCount 1, lines are drawn under children 0 to 3.
     */
    private int lineCount=1;
    private int leftPadding;
    private int rightPadding;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    //    构造方法
    //    在使用这个ItemDecoration j就得给他传入一个方向，这个方向只有水平和竖直两个
    public CustomDividerItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        // Reads the theme's listDivider drawable, which is null when the theme does not define it.
        // The TypedArray is recycled right after, because it must not be used once released.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public CustomDividerItemDecoration(Context context, int orientation, int resId) {
        this(context, orientation);
        // Replaces the theme drawable that the chained constructor loaded.
        mDivider = ContextCompat.getDrawable(context, resId);
        // Takes the height from the drawable's intrinsic height. Drawables without an intrinsic
        // size report -1 and keep the default height.
        if (mDivider.getIntrinsicHeight() >= 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    public CustomDividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        // The explicit height replaces the default of 2 and is used both for the item offset and
        // for the drawn thickness.
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.setColor(Color.WHITE);
        // A colour of 0 falls back to the fixed opaque value 0xffdfdfdf.
        if (dividerColor == 0) {
            mPaint.setColor(0xffdfdfdf);
        } else {
            mPaint.setColor(dividerColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets only the left inset; rightPadding stays 0, so drawHorizontal takes its single-padding
     * branch.
     */
    public CustomDividerItemDecoration(Context context, int orientation, int leftPadding, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        this.leftPadding = leftPadding;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.setColor(Color.WHITE);
        if (dividerColor == 0) {
            mPaint.setColor(0xffdfdfdf);
        } else {
            mPaint.setColor(dividerColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    public CustomDividerItemDecoration(Context context, int orientation, int paddLeft, int paddRight, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        this.leftPadding = paddLeft;
        this.rightPadding = paddRight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Unlike the other paint constructors, this one makes the padding strips transparent
        // rather than white.
        mPaint1.setColor(Color.TRANSPARENT);
        if (dividerColor == 0) {
            mPaint.setColor(0xffdfdfdf);
        } else {
            mPaint.setColor(dividerColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    //    为每个item的周围添加分割线
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the gap below every child whatever the orientation, from or lineCount, so
        // children drawn without a line still get the gap.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    //    分割线的绘制
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
//        这里需要根据方向来决定调用哪个方法来绘制分割线
        int lineCount = getLineCount();
        int from = getFrom();
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    //    这个就是绘制垂直分割线的方法
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Vertical bars span the parent's height inside its top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts just past the child's right margin and is mDividerHeight wide: right
            // edge 300, margin 8 and height 2 give a bar from 308 to 310.
            int left = child.getRight() + params.rightMargin;
            int right = left + mDividerHeight;

            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    //    这个是绘制水平分割线用的方法
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The line spans the padded width, narrowed by leftPadding on the left and rightPadding on
        // the right.
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getMeasuredWidth() - parent.getPaddingRight() - rightPadding;

        final int childCount = parent.getChildCount();
        // If from is at least childCount - lineCount, no line is drawn. Indices refer to the
        // children currently attached, so the skipped ones change as the list scrolls.
        for (int i = from; i < childCount - lineCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line sits just below the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                // With no insets, only the coloured line is drawn, since there are no strips to
                // fill.
                if (leftPadding == 0 && rightPadding == 0) {
                    c.drawRect(left, top, right, bottom, mPaint);
                } else if (leftPadding != 0 && rightPadding != 0) {
                    // Fills the strip from the canvas's left edge to leftPadding with mPaint1; the
                    // coloured line is drawn last, so it covers any overlap.
                    c.drawRect(0, top, leftPadding, bottom, mPaint1);
                    c.drawRect(right - rightPadding, top, right, bottom, mPaint1);
                    c.drawRect(left, top, right, bottom, mPaint);
                } else {
                    c.drawRect(0, top, leftPadding, bottom, mPaint1);
                    c.drawRect(left, top, right, bottom, mPaint);
                }
            }
        }
    }
}
