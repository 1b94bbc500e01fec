/*
 * Shows the fixed layout empty_no_phone by inflating it into itself as children. Every
 * constructor, whether used from code or XML, ends in the same init call.
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valnovan.manage.R;

public class EmptyNoPhoneView extends LinearLayout {

    public EmptyNoPhoneView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EmptyNoPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EmptyNoPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The same layout is inflated whatever attributes or style are passed.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.empty_no_phone, this);
    }
}
