/*
 * Replacement of the EasySwipeMenuLayout library (not served): a row whose content child fills
 * the width and whose right menu child sits beyond its right edge. Swiping left (when
 * canLeftSwipe) scrolls the menu in; it snaps open or shut on release, and a tap on the content
 * or a swipe right closes it. The children are named in XML with app:contentView and
 * app:rightMenuView (else the first child is the content and the second the menu). Opening one
 * row closes the one opened before.
 */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.valnovan.manage.R;

/**
 * Lays out a content child with a right menu child beyond its right edge, and scrolls the menu in
 * on a left swipe; it handles only the right side, unlike the library, which also takes a left
 * menu that a right swipe opens.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open, closed when another row is touched. */
    private static EasySwipeMenuLayout openedLayout;

    private int contentViewId;
    private int rightMenuViewId;
    private boolean canLeftSwipe = true;

    private View contentView;
    private View rightMenuView;

    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean swiping;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            // Only contentView, rightMenuView and canLeftSwipe are read here, so the library's
            // leftMenuView and canRightSwipe attributes have no effect in this stub.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, 0, 0);
            contentViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID);
            rightMenuViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID);
            canLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
            a.recycle();
        }
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) {
            scroller.forceFinished(true);
            scrollTo(0, 0);
        }
    }

    private void findChildren() {
        contentView = null;
        rightMenuView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() != View.NO_ID && child.getId() == contentViewId) {
                contentView = child;
            } else if (child.getId() != View.NO_ID && child.getId() == rightMenuViewId) {
                rightMenuView = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == contentView || child == rightMenuView) {
                continue;
            }
            if (contentView == null) {
                contentView = child;
            } else if (rightMenuView == null) {
                rightMenuView = child;
            }
        }
    }

    private int menuWidth() {
        if (rightMenuView == null || rightMenuView.getVisibility() == GONE) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) rightMenuView.getLayoutParams();
        return rightMenuView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        int contentWidth = 0;
        if (contentView != null && contentView.getVisibility() != GONE) {
            measureChildWithMargins(contentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            contentHeight = contentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            contentWidth = contentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = contentWidth + getPaddingLeft() + getPaddingRight();
        }
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        if (rightMenuView != null && rightMenuView.getVisibility() != GONE) {
            // The menu is as tall as the row, and as wide as it wants to be.
            MarginLayoutParams lp = (MarginLayoutParams) rightMenuView.getLayoutParams();
            int menuHeight = height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            int heightSpec = lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, menuHeight), MeasureSpec.AT_MOST)
                    : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, menuHeight), MeasureSpec.EXACTLY);
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.AT_MOST);
            rightMenuView.measure(widthSpec, heightSpec);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != contentView && child != rightMenuView && child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentRight = left;
        if (contentView != null && contentView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            contentView.layout(cl, ct, cl + contentView.getMeasuredWidth(), ct + contentView.getMeasuredHeight());
            contentRight = cl + contentView.getMeasuredWidth() + lp.rightMargin;
        }
        if (rightMenuView != null && rightMenuView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) rightMenuView.getLayoutParams();
            int ml = contentRight + lp.leftMargin;
            int mt = top + lp.topMargin;
            rightMenuView.layout(ml, mt, ml + rightMenuView.getMeasuredWidth(), mt + rightMenuView.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != contentView && child != rightMenuView && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        if (getScrollX() > menuWidth()) {
            scrollTo(menuWidth(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && openedLayout != null && openedLayout != this) {
            openedLayout.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (canLeftSwipe || getScrollX() > 0)) {
                    swiping = true;
                    lastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // With the menu open, a tap on the content only closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Gestures that are not a swipe go to View's own handling, so a click listener on this row
     * (e.g. the adapter's item click) still works.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                            && (canLeftSwipe || getScrollX() > 0)) {
                        swiping = true;
                        lastX = ev.getX();
                        cancelPress(ev);
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (swiping) {
                    float dx = lastX - ev.getX();
                    int max = canLeftSwipe ? menuWidth() : getScrollX();
                    int target = (int) Math.max(0, Math.min(max, getScrollX() + dx));
                    scrollTo(target, 0);
                    lastX = ev.getX();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (canLeftSwipe && getScrollX() > menuWidth() / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                    return true;
                }
                if (getScrollX() > 0) {
                    // With the menu open, a tap only closes it.
                    cancelPress(ev);
                    smoothClose();
                    return true;
                }
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void smoothOpen() {
        openedLayout = this;
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    private void smoothClose() {
        if (openedLayout == this) {
            openedLayout = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openedLayout == this) {
            openedLayout = null;
        }
        scroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
