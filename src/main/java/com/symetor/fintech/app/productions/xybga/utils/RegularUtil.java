/*
 * Validates form input: passwords with a single regex, and ID card numbers by format, a real birth
 * date not in the future and, for 18-digit numbers, the check character.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 表单校验
 */
public class RegularUtil {

    /**
     * 密码规则（见 R.string.password_hint）：8-16 位，同时包含字母和数字，不含空白
     */
    public static boolean isPassWord(String password) {
        // The lookaheads require at least one letter and one digit, and \S{8,16} bounds the whole
        // string. Symbols are allowed, so "abc12345" and "a1!b2@c3" both pass.
        return !TextUtils.isEmpty(password) && password.matches("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,16}$");
    }

    /**
     * 居民身份证号完整校验：格式（RegularString.idCardNumberRegularStr）、出生日期，18 位的再校验末位校验码
     */
    public static boolean checkUserId(String idCard) {
        if (!RegularString.checkIdCardNumber(idCard)) {
            return false;
        }
        // An 18-digit number holds yyyyMMdd at index 6-13. A 15-digit number holds yyMMdd at index
        // 6-11, which is read as 19yy.
        String birth = idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        if (idCard.length() == 15) {
            return true;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The remainder of the weighted sum picks the expected last character, for example 0 picks
        // '1' and 2 picks 'X'. Upper-casing accepts a lowercase 'x'.
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes[sum % 11];
    }
}
