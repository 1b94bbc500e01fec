package com.valnovan.manage.utils;

import android.text.Editable;
import android.widget.EditText;

/**
 * 数字输入限制
 */
public class NumberUtil {

    /**
     * 限制输入的整数位数和小数位数，在 afterTextChanged 中调用
     *
     * @param editText      输入框
     * @param s             afterTextChanged 收到的内容
     * @param intDigits     整数最多几位
     * @param decimalDigits 小数最多几位
     */
    public static void setNumber(EditText editText, Editable s, int intDigits, int decimalDigits) {
        String old = s.toString();
        StringBuilder sb = new StringBuilder(old);
        // The cursor tells which character was just typed: when a part is too long, the character
        // before the cursor is removed if it lies in that part, otherwise the part's last one.
        int cursor = editText.getSelectionEnd();
        if (cursor < 0 || cursor > sb.length()) {
            cursor = sb.length();
        }

        // Only one decimal point is kept.
        int dot = sb.indexOf(".");
        while (dot >= 0 && sb.indexOf(".", dot + 1) >= 0) {
            int remove;
            if (cursor > 0 && sb.charAt(cursor - 1) == '.') {
                remove = cursor - 1;
            } else {
                remove = sb.lastIndexOf(".");
            }
            sb.deleteCharAt(remove);
            if (remove < cursor) {
                cursor--;
            }
            dot = sb.indexOf(".");
        }

        // No decimals allowed: the point and anything after it go.
        if (dot >= 0 && decimalDigits <= 0) {
            sb.delete(dot, sb.length());
            cursor = Math.min(cursor, sb.length());
            dot = -1;
        }

        // A leading "." becomes "0.".
        if (dot == 0) {
            sb.insert(0, '0');
            cursor++;
            dot = 1;
        }

        // A leading zero followed by a digit is dropped, "05" becomes "5".
        while (sb.length() > 1 && sb.charAt(0) == '0' && sb.charAt(1) != '.') {
            sb.deleteCharAt(0);
            if (cursor > 0) {
                cursor--;
            }
            if (dot > 0) {
                dot--;
            }
        }

        // Integer part.
        int intEnd = dot >= 0 ? dot : sb.length();
        while (intEnd > intDigits && intEnd > 0) {
            int remove = cursor > 0 && cursor <= intEnd ? cursor - 1 : intEnd - 1;
            sb.deleteCharAt(remove);
            if (remove < cursor) {
                cursor--;
            }
            intEnd--;
        }
        dot = sb.indexOf(".");

        // Decimal part.
        if (dot >= 0) {
            while (sb.length() - dot - 1 > decimalDigits) {
                int remove = cursor > dot + 1 ? cursor - 1 : sb.length() - 1;
                sb.deleteCharAt(remove);
                if (remove < cursor) {
                    cursor--;
                }
            }
        }

        String text = sb.toString();
        if (text.equals(old)) {
            return;
        }
        // The replace calls the watchers again with text that is already valid, so that nested
        // call changes nothing.
        s.replace(0, s.length(), text);
        int length = editText.getText().length();
        editText.setSelection(Math.max(0, Math.min(cursor, length)));
    }
}
