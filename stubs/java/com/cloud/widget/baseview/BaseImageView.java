/*
 * Replacement of the private com.cloud library (not available): a plain ImageView used in layouts
 * (e.g. a clickable back icon). Written from its callers.
 */
package com.cloud.widget.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BaseImageView extends ImageView {

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
