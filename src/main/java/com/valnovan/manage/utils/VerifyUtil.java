/*
 * Checks phone numbers and 18-character ID numbers with precompiled patterns, and checks the ID
 * number's last character as well.
 */
package com.valnovan.manage.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 格式校验的工具类
 */
public class VerifyUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 手机号：11 位，1 开头，第二位 3-9
     */
    public static boolean phone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * 18 位身份证号，最后一位是校验码
     */
    public static boolean IDCard(String idNum) {
        if (TextUtils.isEmpty(idNum) || !ID_CARD.matcher(idNum).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNum.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The first 17 digits, each times its weight, are summed, and sum % 11 picks the expected
        // last character. A sum of 23 gives index 1, so the number must end in '0'. A lower-case x
        // counts as X.
        return Character.toUpperCase(idNum.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
