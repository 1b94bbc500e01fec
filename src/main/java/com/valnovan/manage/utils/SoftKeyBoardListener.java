/*
 * Reports the soft keyboard opening and closing by watching the visible height of an activity's
 * window on each global layout pass. setListener builds an instance, which registers on the decor
 * view's tree observer, then stores the callback. The first pass only records a baseline height.
 * Later passes compare with the last reported height and call keyBoardShow or keyBoardHide with
 * the change in pixels once it exceeds a quarter of the decor view's height.
 */
package com.valnovan.manage.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出、收起的监听
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /** Visible height of the window when the last state was reported; 0 before the first layout. */
    private int rootViewVisibleHeight;
    /**
     * Set by setListener right after the constructor registers the layout listener, so it is in
     * place for the layout passes that follow.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first pass has nothing to compare with, so it only stores the baseline and
                // reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A change of more than a quarter of the window is the keyboard; smaller ones
                // (status or navigation bar changes) are ignored.
                int threshold = rootView.getHeight() / 4;
                // The baseline moves only when a change is reported, so small changes pile up
                // against the old height. For example, with a decor height of 1920 the threshold
                // is 480: a visible height going from 1800 to 1000 is a drop of 800, which gives
                // keyBoardShow(800).
                if (rootViewVisibleHeight - visibleHeight > threshold) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > threshold) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    /**
     * Each call adds one more layout listener to the activity's decor view.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
