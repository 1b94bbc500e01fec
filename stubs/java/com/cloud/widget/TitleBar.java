/*
 * Replacement of the private com.cloud library (not available): the screen title bar. A white bar,
 * at least 48dp high, with a back image on the left (finishes the host Activity unless the screen sets
 * its own click), a centred title, and on the right a text and an image that are shown once set.
 * XML attributes: see declare-styleable TitleBar in stubs/res/values/attrs.xml. Written from its callers.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovan.manage.R;

public class TitleBar extends RelativeLayout {

    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private ImageView imgLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView imgRight;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int barSize = dp(48);
        int padding = dp(12);
        setMinimumHeight(barSize);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        imgLeft = new ImageView(context);
        imgLeft.setId(View.generateViewId());
        imgLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgLeft.setPadding(padding, padding, padding, padding);
        imgLeft.setImageResource(R.drawable.cloud_ic_back);
        LayoutParams leftLp = new LayoutParams(barSize, barSize);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        leftLp.addRule(CENTER_VERTICAL);
        addView(imgLeft, leftLp);
        imgLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = Dialog.findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        tvRight = new TextView(context);
        tvRight.setId(View.generateViewId());
        tvRight.setGravity(android.view.Gravity.CENTER);
        tvRight.setPadding(dp(15), 0, dp(15), 0);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setTextColor(TEXT_COLOR);
        tvRight.setSingleLine(true);
        tvRight.setVisibility(GONE);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, barSize);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        rightLp.addRule(CENTER_VERTICAL);
        addView(tvRight, rightLp);

        imgRight = new ImageView(context);
        imgRight.setId(View.generateViewId());
        imgRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgRight.setPadding(padding, padding, padding, padding);
        imgRight.setVisibility(GONE);
        LayoutParams imgRightLp = new LayoutParams(barSize, barSize);
        imgRightLp.addRule(LEFT_OF, tvRight.getId());
        imgRightLp.addRule(CENTER_VERTICAL);
        imgRightLp.alignWithParent = true;
        addView(imgRight, imgRightLp);

        tvTitle = new TextView(context);
        tvTitle.setId(View.generateViewId());
        tvTitle.setGravity(android.view.Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(TEXT_COLOR);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setMaxWidth(dp(220));
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleLp);

        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        try {
            tvTitle.setText(a.getString(R.styleable.TitleBar_title_text));
            if (a.hasValue(R.styleable.TitleBar_title_color)) {
                tvTitle.setTextColor(a.getColor(R.styleable.TitleBar_title_color, TEXT_COLOR));
            }
            if (a.hasValue(R.styleable.TitleBar_title_size)) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimensionPixelSize(R.styleable.TitleBar_title_size, 0));
            }
            setRightText(a.getString(R.styleable.TitleBar_right_text));
            if (a.hasValue(R.styleable.TitleBar_right_text_color)) {
                tvRight.setTextColor(a.getColor(R.styleable.TitleBar_right_text_color, TEXT_COLOR));
            }
            Drawable rightIcon = a.getDrawable(R.styleable.TitleBar_right_icon);
            if (rightIcon != null) {
                imgRight.setImageDrawable(rightIcon);
                imgRight.setVisibility(VISIBLE);
            }
            Drawable leftIcon = a.getDrawable(R.styleable.TitleBar_left_icon);
            if (leftIcon != null) {
                imgLeft.setImageDrawable(leftIcon);
            }
            imgLeft.setVisibility(a.getBoolean(R.styleable.TitleBar_left_visible, true) ? VISIBLE : GONE);
            Drawable background = a.getDrawable(R.styleable.TitleBar_bar_background);
            if (background != null) {
                setBackground(background);
            }
        } finally {
            a.recycle();
        }
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Sets the right text and shows it (hides it when the text is empty). */
    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
