package com.valnovan.manage.ui.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Connects a MyKeyBoardView to an EditText: the keypad types into the field at the cursor, the
 * system keyboard is kept away from it, and OK is passed on through OnOkClick. Call
 * setmKeyboardView before attachTo.
 */
public class KeyboardUtil {

    public interface OnOkClick {
        void onOkClick();
    }

    private Activity activity;
    private MyKeyBoardView mKeyboardView;
    private EditText mEditText;
    private OnOkClick onOkClick;

    public KeyboardUtil(Activity activity) {
        this.activity = activity;
    }

    public void setmKeyboardView(MyKeyBoardView keyboardView) {
        this.mKeyboardView = keyboardView;
        keyboardView.setOnKeyListener(new MyKeyBoardView.OnKeyListener() {
            @Override
            public void onInput(String key) {
                input(key);
            }

            @Override
            public void onDelete() {
                delete();
            }

            @Override
            public void onOk() {
                onOkClick.onOkClick();
            }
        });
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    /**
     * Makes the keypad the only keyboard of editText. The field keeps its cursor, and touching it
     * shows the keypad (if it was hidden) instead of the system keyboard.
     */
    public void attachTo(EditText editText) {
        this.mEditText = editText;
        hideSystemSoftKeyboard(activity, editText);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    hideSystemSoftKeyboard(activity, mEditText);
                    showKeyboard();
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSystemSoftKeyboard(activity, mEditText);
                showKeyboard();
            }
        });
    }

    private void showKeyboard() {
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the selection (or inserts at the cursor). A second "." is ignored, and "." on an
     * empty field gives "0.". Further limits are left to the field's own watchers.
     */
    private void input(String key) {
        Editable editable = mEditText.getText();
        int start = Math.max(0, Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()));
        int end = Math.max(0, Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()));
        if (mEditText.getSelectionStart() < 0) {
            start = editable.length();
            end = editable.length();
        }
        if (".".equals(key)) {
            String rest = editable.subSequence(0, start).toString() + editable.subSequence(end, editable.length());
            if (rest.contains(".")) {
                return;
            }
            if (start == 0) {
                key = "0.";
            }
        }
        editable.replace(start, end, key);
    }

    /**
     * Deletes the selection, or the character before the cursor.
     */
    private void delete() {
        Editable editable = mEditText.getText();
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        if (start < 0) {
            start = editable.length();
            end = start;
        }
        if (start != end) {
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    /**
     * Closes the system keyboard and stops it from opening when editText gets focus, while the
     * field stays focusable with a visible cursor.
     */
    public static void hideSystemSoftKeyboard(Context context, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
