package com.valnovan.manage.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a vertical GridLayoutManager grid, painted in one colour. Only inner
 * gaps are made (no border round the grid), and each column gives up the same width so all cells
 * stay equal. Built with {@link Builder}; one instance can serve several RecyclerViews.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness of the horizontal lines, i.e. the gap between rows, in px.
     */
    private final int horizontalSpan;
    /**
     * Thickness of the vertical lines, i.e. the gap between columns, in px.
     */
    private final int verticalSpan;
    private final Paint paint;

    private GridItemDecoration(Builder builder) {
        horizontalSpan = Math.round(builder.horizontalSpan);
        verticalSpan = Math.round(builder.verticalSpan);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        int spanSize = lp.getSpanSize();
        boolean firstRow = manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        // Equal split of the column gap v over n columns: a cell starting at column i takes i*v/n
        // on its left and v - (i + spanSize)*v/n on its right, so every cell loses v*(n-1)/n.
        int left = spanIndex * verticalSpan / spanCount;
        int right = verticalSpan - (spanIndex + spanSize) * verticalSpan / spanCount;
        int top = firstRow ? 0 : horizontalSpan;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Each child paints the offsets it holds, which together are exactly the gaps.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int outerLeft = manager.getDecoratedLeft(child) + tx;
            int outerTop = manager.getDecoratedTop(child) + ty;
            int outerRight = manager.getDecoratedRight(child) + tx;
            int outerBottom = manager.getDecoratedBottom(child) + ty;
            int left = child.getLeft() - lp.leftMargin + tx;
            int top = child.getTop() - lp.topMargin + ty;
            int right = child.getRight() + lp.rightMargin + tx;
            int bottom = child.getBottom() + lp.bottomMargin + ty;
            if (top > outerTop) {
                c.drawRect(outerLeft, outerTop, outerRight, top, paint);
            }
            if (left > outerLeft) {
                c.drawRect(outerLeft, top, left, bottom, paint);
            }
            if (outerRight > right) {
                c.drawRect(right, top, outerRight, bottom, paint);
            }
            if (outerBottom > bottom) {
                c.drawRect(outerLeft, bottom, outerRight, outerBottom, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private float horizontalSpan;
        private float verticalSpan;
        private int color = 0xFFFFFFFF;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Gap between rows in px (the thickness of the horizontal lines).
         */
        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        /**
         * Gap between columns in px (the thickness of the vertical lines).
         */
        public Builder setVerticalSpan(float verticalSpan) {
            this.verticalSpan = verticalSpan;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
