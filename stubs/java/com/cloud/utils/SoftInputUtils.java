/*
 * Replacement of the private com.cloud library (not available): soft keyboard show/hide.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    private static final long SHOW_DELAY_MS = 200;

    public static void hideSoftMethod(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the keyboard for it. The request is posted with a short delay,
     * since the view often belongs to a dialog that has only just been shown.
     */
    public static void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = imm(view);
                if (imm != null) {
                    view.requestFocus();
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, SHOW_DELAY_MS);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
