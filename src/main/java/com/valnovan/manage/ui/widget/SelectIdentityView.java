package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.manage.R;

/**
 * A selectable identity card (goods owner, collector, farmer) on the identity choice screen: icon,
 * name (android:text), description (app:siv_desc) and a check mark. setSelect marks the card; the
 * selected state reaches the border and the check mark through their selectors. Clicks are handled
 * by the host.
 */
public class SelectIdentityView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvDesc;

    public SelectIdentityView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SelectIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SelectIdentityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setBackgroundResource(R.drawable.select_identity_bg);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.view_select_identity, this);
        ivIcon = findViewById(R.id.siv_iv_icon);
        tvTitle = findViewById(R.id.siv_tv_title);
        tvDesc = findViewById(R.id.siv_tv_desc);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectIdentityView, defStyleAttr, 0);
            CharSequence title = a.getText(R.styleable.SelectIdentityView_android_text);
            CharSequence desc = a.getText(R.styleable.SelectIdentityView_siv_desc);
            Drawable icon = a.getDrawable(R.styleable.SelectIdentityView_android_src);
            a.recycle();
            tvTitle.setText(title);
            setDesc(desc == null ? null : desc.toString());
            if (icon != null) {
                ivIcon.setImageDrawable(icon);
            }
        } else {
            tvDesc.setVisibility(GONE);
        }
    }

    /**
     * Marks or unmarks the card. ViewGroup passes the selected state on to every child.
     */
    public void setSelect(boolean select) {
        setSelected(select);
    }

    /**
     * An empty description hides its line.
     */
    private void setDesc(String desc) {
        tvDesc.setText(desc);
        tvDesc.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
    }
}
