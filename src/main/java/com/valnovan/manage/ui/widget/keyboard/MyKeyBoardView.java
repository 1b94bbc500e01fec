package com.valnovan.manage.ui.widget.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valnovan.manage.R;

/**
 * Numeric keypad for amounts: keys 0-9 and ".", delete and OK. It does not edit anything itself;
 * KeyboardUtil listens to it and types into the attached EditText. setType colours the OK key like
 * the tally mode: "0" debt entry (green), "1" repayment entry (orange).
 */
public class MyKeyBoardView extends LinearLayout {

    /**
     * Key presses of the keypad.
     */
    public interface OnKeyListener {
        /**
         * A digit "0"-"9" or ".".
         */
        void onInput(String key);

        void onDelete();

        void onOk();
    }

    private static final int[] DIGIT_IDS = {R.id.kb_key_0, R.id.kb_key_1, R.id.kb_key_2, R.id.kb_key_3,
            R.id.kb_key_4, R.id.kb_key_5, R.id.kb_key_6, R.id.kb_key_7, R.id.kb_key_8, R.id.kb_key_9};

    private OnKeyListener onKeyListener;
    private View keyOk;

    public MyKeyBoardView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        // The grey ground shows through the 1dp gaps between the keys as grid lines.
        setBackgroundColor(0xFFEEEEEE);
        inflate(context, R.layout.view_my_keyboard, this);

        for (int i = 0; i < DIGIT_IDS.length; i++) {
            final String key = String.valueOf(i);
            findViewById(DIGIT_IDS[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onKeyListener.onInput(key);
                }
            });
        }
        findViewById(R.id.kb_key_dot).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onKeyListener.onInput(".");
            }
        });
        findViewById(R.id.kb_key_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onKeyListener.onDelete();
            }
        });
        keyOk = findViewById(R.id.kb_key_ok);
        keyOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onKeyListener.onOk();
            }
        });
        setType("0");
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    /**
     * "1" (repayment) makes the OK key orange; "0" and anything else green.
     */
    public void setType(String type) {
        if (TextUtils.equals("1", type)) {
            keyOk.setBackgroundResource(R.drawable.my_keyboard_ok_orange);
        } else {
            keyOk.setBackgroundResource(R.drawable.my_keyboard_ok_green);
        }
    }
}
