/*
 * Listens to each global layout pass of the activity's content view and compares the visible
 * window height with the root view height to decide whether the soft keyboard is up. The listener
 * is called only when that decision flips, and it must be set before the first flip because it is
 * called without a check.
 */
package com.valnovan.manage.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的显示和隐藏
 */
public class KeyboardStateObserver {

    private final View contentView;
    /**
     * Starts false, so a first layout with the keyboard hidden reports nothing.
     */
    private boolean keyboardShown;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    /**
     * The keyboard counts as shown when it hides more than a quarter of the screen. Only changes of
     * state are reported.
     */
    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        // Example: root height 2000 and a visible frame from 0 to 1200 give a difference of 800,
        // above 2000 / 4 = 500, so the keyboard counts as shown.
        int heightDifference = screenHeight - (r.bottom - r.top);
        boolean shown = heightDifference > screenHeight / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (shown) {
            listener.onKeyboardShow();
        } else {
            listener.onKeyboardHide();
        }
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
