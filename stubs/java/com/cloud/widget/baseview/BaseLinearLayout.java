/*
 * Replacement of the private com.cloud library (not available): a plain LinearLayout used in layouts
 * (e.g. clickable setting rows). Written from its callers.
 */
package com.cloud.widget.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
