package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
 * comes from android:text in the layout (or setTitle), the input hint from android:hint. The host
 * reads and watches edtContent directly.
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
        // A row is 50dp high with 15dp side padding unless the layout sets its own.
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int side = (int) (15 * getResources().getDisplayMetrics().density);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
        inflate(context, R.layout.view_input_other_fee, this);
        tvTitle = findViewById(R.id.iofv_tv_title);
        edtContent = findViewById(R.id.iofv_edt_content);
        ivClear = findViewById(R.id.iofv_iv_clear);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputOtherFeeView, defStyleAttr, 0);
            CharSequence title = a.getText(R.styleable.InputOtherFeeView_android_text);
            CharSequence hint = a.getText(R.styleable.InputOtherFeeView_android_hint);
            a.recycle();
            if (title != null) {
                tvTitle.setText(title);
            }
            if (hint != null) {
                edtContent.setHint(hint);
            }
        }

        // Amounts only: at most two decimals.
        edtContent.setFilters(new InputFilter[]{new DecimalFilter(2)});

        // The clear button follows the text, but stays hidden while the input is disabled (the
        // management fee row is read-only).
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(!TextUtils.isEmpty(s) && edtContent.isEnabled() ? VISIBLE : GONE);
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
     * typed input. The decimal limit applies to typing only, so a server value is shown as given.
     */
    public void setText(String text) {
        InputFilter[] filters = edtContent.getFilters();
        edtContent.setFilters(new InputFilter[0]);
        edtContent.setText(text);
        edtContent.setFilters(filters);
        if (text != null && edtContent.isFocused()) {
            edtContent.setSelection(edtContent.getText().length());
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getText() {
        return edtContent.getText().toString().trim();
    }

    /**
     * Rejects a second dot and more than the given number of digits after the dot.
     */
    private static class DecimalFilter implements InputFilter {
        private final int decimals;

        DecimalFilter(int decimals) {
            this.decimals = decimals;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()).toString();
            int dot = result.indexOf('.');
            if (dot < 0) {
                return null;
            }
            if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimals) {
                // keep the old text
                return dest.subSequence(dstart, dend);
            }
            return null;
        }
    }
}
