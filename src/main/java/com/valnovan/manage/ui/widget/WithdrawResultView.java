/*
 * Builds one horizontal, vertically centred row by inflating view_withdraw_result into itself and
 * keeping its title and content TextViews. Every constructor funnels into init, which fills both
 * texts from the XML attributes, and setContent later replaces only the value.
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.manage.R;

/**
 * A label/value row of the withdrawal result (amount, service charge, times, channel, account).
 * The label is android:text in the layout, the value app:wrv_content or setContent.
 */
public class WithdrawResultView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvContent;

    public WithdrawResultView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WithdrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WithdrawResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Turns 8dp into pixels (a density of 2.0 gives 16px) for top and bottom, while keeping
        // whatever left and right padding the layout set.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        // Must run before the lookups below, or both TextViews are null and the setText calls
        // throw.
        inflate(context, R.layout.view_withdraw_result, this);
        tvTitle = findViewById(R.id.wrv_tv_title);
        tvContent = findViewById(R.id.wrv_tv_content);

        // attrs is null only from the code-only constructor, which leaves both texts empty until
        // setContent.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WithdrawResultView, defStyleAttr, 0);
            // getText returns null for an attribute the layout leaves out, which shows as empty
            // text.
            tvTitle.setText(a.getText(R.styleable.WithdrawResultView_android_text));
            tvContent.setText(a.getText(R.styleable.WithdrawResultView_wrv_content));
            a.recycle();
        }
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
