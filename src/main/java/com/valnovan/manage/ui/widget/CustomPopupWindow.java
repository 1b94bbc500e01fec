package com.valnovan.manage.ui.widget;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps an android PopupWindow around an inflated content view. Call initPopupWindow once before
 * showing; setCancel may come before or after it.
 * <ul>
 * <li>type 1: a full-width dropdown. showAsDropDown sizes it to reach from the anchor's bottom to
 * the bottom of the visible screen, so a translucent cover in the layout (view_dismiss,
 * view_cover) fills the rest of the screen.</li>
 * <li>type 2: a popup as big as its content, for menus and tips shown with showAsPopUp.</li>
 * </ul>
 * The window is not focusable, so an EditText under it keeps the keyboard while a suggestion list
 * shows; callers that need input inside the popup call getmPopupWindow().setFocusable(true).
 */
public class CustomPopupWindow {
    private static final int TYPE_DROP_DOWN = 1;

    /**
     * A show request for the same anchor this soon after an outside tap closed the popup is the
     * same tap reaching the anchor's toggle, so it is ignored and the tap only closes.
     */
    private static final long RESHOW_GUARD_MS = 500;

    private final View contentView;
    private PopupWindow mPopupWindow;
    private int type = TYPE_DROP_DOWN;
    private boolean cancel = true;
    private View lastAnchor;
    /**
     * When an outside tap last closed the popup; -1 when no outside tap is pending.
     */
    private long outsideDismissTime = -1;

    public CustomPopupWindow(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Creates the window. 1 is a full-width dropdown, 2 (or anything else) wraps its content.
     */
    public void initPopupWindow(int type) {
        this.type = type;
        if (type == TYPE_DROP_DOWN) {
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Transparent, so only the layout's own backgrounds show; a background is also what lets
        // older Android versions report outside touches.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE && cancel) {
                    outsideDismissTime = SystemClock.uptimeMillis();
                }
                return false;
            }
        });
        // A type 1 window can be taller than its layout; a tap on the part the layout does not
        // cover counts as a tap outside.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!cancel || hitsChild(v, (int) event.getX(), (int) event.getY())) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        applyCancel();
    }

    /**
     * Whether a tap outside the popup closes it (default true). With false the popup stays until
     * the caller dismisses it, and taps outside reach the screen below, so a filter header can
     * toggle its own dropdown.
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
        applyCancel();
    }

    private void applyCancel() {
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(cancel);
        }
    }

    /**
     * Shows the popup under the anchor. A type 1 popup spans the screen width and is first made
     * as tall as the visible space under the anchor; a type 2 popup starts at the anchor's left
     * edge. Nothing happens when the popup already shows or the anchor is not attached to a
     * window.
     */
    public void showAsDropDown(View anchor) {
        if (!canShow(anchor)) {
            return;
        }
        if (type == TYPE_DROP_DOWN) {
            Rect frame = new Rect();
            anchor.getWindowVisibleDisplayFrame(frame);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int height = frame.bottom - (location[1] + anchor.getHeight());
            mPopupWindow.setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width: start at the screen's left edge, not the anchor's.
            mPopupWindow.showAsDropDown(anchor, frame.left - location[0], 0);
            return;
        }
        mPopupWindow.showAsDropDown(anchor);
    }

    public void showAsPopUp(View anchor) {
        showAsPopUp(anchor, 0, 0);
    }

    /**
     * Shows the popup above the anchor, centred on it and kept inside the screen, then moved by
     * xoff/yoff. It goes under the anchor instead when there is no room above.
     */
    public void showAsPopUp(View anchor, int xoff, int yoff) {
        if (!canShow(anchor)) {
            return;
        }
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int screenWidth = anchor.getRootView().getWidth();
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Math.max(frame.height(), 0), View.MeasureSpec.AT_MOST));
        int popupWidth = type == TYPE_DROP_DOWN ? screenWidth : contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - popupWidth) / 2 + xoff;
        x = Math.max(0, Math.min(x, screenWidth - popupWidth));
        int y = location[1] - popupHeight + yoff;
        if (y < frame.top) {
            y = location[1] + anchor.getHeight() - yoff;
        }
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private static boolean hitsChild(View content, int x, int y) {
        ViewGroup group = (ViewGroup) content;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    private boolean canShow(View anchor) {
        if (mPopupWindow == null || anchor.getWindowToken() == null || mPopupWindow.isShowing()) {
            return false;
        }
        boolean justClosed = anchor == lastAnchor && outsideDismissTime >= 0
                && SystemClock.uptimeMillis() - outsideDismissTime < RESHOW_GUARD_MS;
        lastAnchor = anchor;
        outsideDismissTime = -1;
        return !justClosed;
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The android window itself, for isShowing, setFocusable, animations and showAtLocation.
     * Null until initPopupWindow.
     */
    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }
}
