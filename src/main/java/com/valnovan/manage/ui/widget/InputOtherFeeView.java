package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.manage.R;

/**
 * One fee row of the other-fee form: label, amount input, clear button and the unit "元". The label
 * comes from android:text in the layout. The host reads and watches edtContent directly.
 */
public class InputOtherFeeView extends LinearLayout {
    private TextView tvTitle;
    public EditText edtContent;
    public ImageView ivClear;

    public InputOtherFeeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public InputOtherFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public InputOtherFeeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_input_other_fee, this);
        tvTitle = findViewById(R.id.iofv_tv_title);
        edtContent = findViewById(R.id.iofv_edt_content);
        ivClear = findViewById(R.id.iofv_iv_clear);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputOtherFeeView, defStyleAttr, 0);
            tvTitle.setText(a.getText(R.styleable.InputOtherFeeView_android_text));
            a.recycle();
        }

        // The clear button shows while there is text.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                edtContent.setText("");
            }
        });
    }

    /**
     * Writes the amount into the input (not the label). The text watchers of edtContent fire as for
     * typed input.
     */
    public void setText(String text) {
        edtContent.setText(text);
    }
}
