/*
 * Replacement of the private com.cloud library (not available): the pull-to-refresh container of the
 * list screens, an androidx SwipeRefreshLayout in the app's green. Written from its callers.
 */
package com.cloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(Color.parseColor("#22D59D"));
    }
}
