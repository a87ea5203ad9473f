/*
 * Holds regular-expression strings and static validators for phone numbers, passwords, postcodes,
 * ID card numbers, user names, Chinese names and referral numbers. Most check methods return false
 * for null or empty input and otherwise require the whole string to match. checkRecommendNumber
 * instead treats empty as valid. isLegalName and isSpecialChar have no empty guard, and
 * isSpecialChar looks for any single matching character rather than a full match.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: all match in here
 */
public class RegularString {

    /**
     * The callers require the whole string to match, so 13812345678 passes: one 1, one 3, then
     * nine digits.
     */
    public static String phoneRegularString = "^1+[3456789]+\\d{9}";// 手机号码正则表达式

    public static String phoneRegular = "^1+[3456789]{1}+\\d{9}$|^0\\d{2,3}\\d{7,8}$";// 手机号码正则表达式

    public static String phoneRegular2 = "^1+[3456789]{1}+\\d{9}$|^0\\d{2,3}-\\d{7,8}$";// 手机号码正则表达式

    public static String psaawordRegularString = "^[a-zA-Z0-9_]{6,20}$";//密码正则表达式

    public static String postcodeRegularStr = "^[0-9]{6}$";//邮编正则表达式

    /**
     * Accepts a 15-digit form or an 18-digit form whose last character may be X or x. Within each,
     * the month part is 0 plus a digit or 10 to 12, and the day part is 0, 1 or 2 plus a digit, or
     * 30 to 31.
     */
    public static String idCardNumberRegularStr = "^(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])$)$";//身份证号正则表达式

    public static String userNameRegularStr = "^[A-Za-z0-9_]{6,20}+$";//用户名正则表达式

    /**
     * Needs at least two characters, since .+ requires one more after the leading letter: "a"
     * fails and "ab" passes.
     */
    public static String firstRegularStr = "^[A-Za-z].+$";//首字符为字母的正则表达式

    public static boolean isMobileNO(String mobiles) {
        //以13、14、15、18、17开头
        String regex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135-8]))\\d{8}$";

        // Example: 17212345678 fails because after 17 only 0, 1, 3, 5, 6, 7 or 8 may follow; the
        // whole input must be exactly 11 digits.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(regex);
    }


    public static boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) return false;
        else return password.matches(psaawordRegularString);
    }

    /**
     * true : 是中文
     * false : 不是中文
     * @param name
     * @return
     */
    public static boolean isLegalName(String name) {
        String nameReg = "^[\\u4e00-\\u9fa5]+$";
        // A name containing either dot character must be exactly two runs of Han characters joined
        // by one dot, so 阿·布 passes but a leading or trailing dot fails. name must be non-null.
        if (name.contains("·") || name.contains("•")) {
            nameReg = "^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$";
        }
        if (name.matches(nameReg)){
            return true;
        }
        return false;
    }
    // 是否包含特殊字符（中文不包含在内）
    public static boolean isSpecialChar(String str) {
        // find() stops at the first match anywhere in str, so a single space or underscore is
        // enough to return true.
        String regEx = "[ _`~!@#$%^&*()+\\-=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }


    public static boolean checkPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;
        else return phoneNumber.matches(phoneRegularString);
    }


    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        if (TextUtils.isEmpty(phoneNumber)) return isValid;
        CharSequence inputStr = phoneNumber;
        Pattern pattern = Pattern.compile(phoneRegularString);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }


        return isValid;
    }


    public static boolean isPhoneNumberValid2(String phoneNumber) {
        boolean isValid = false;
        if (TextUtils.isEmpty(phoneNumber)) return isValid;
        CharSequence inputStr = phoneNumber;
        // A dash selects the separated landline form, e.g. 0731-1234567. Without a dash, a
        // landline is 0 followed by 9 to 11 more digits.
        String express = phoneNumber.contains("-") ? phoneRegular2 : phoneRegular;
        Pattern pattern = Pattern.compile(express);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }


        return isValid;
    }

    public static boolean checkPostcode(String postcode) {
        if (TextUtils.isEmpty(postcode)) return false;
        else return postcode.matches(postcodeRegularStr);
    }

    public static boolean checkIdCardNumber(String idCardNumber) {
        if (TextUtils.isEmpty(idCardNumber)) return false;
        else return idCardNumber.matches(idCardNumberRegularStr);
    }

    public static boolean checkUserName(String userName) {
        if (TextUtils.isEmpty(userName)) return false;
        else return userName.matches(userNameRegularStr);
    }

    public static boolean checkeFirst(String firstCode) {
        if (TextUtils.isEmpty(firstCode)) return false;
        else return firstCode.matches(firstRegularStr);
    }

    public static boolean checkRecommendNumber(String recommendNumber) {
        // Empty counts as valid here. Otherwise the input must be 8 to 11 plain digits or match
        // the phone pattern.
        if (TextUtils.isEmpty(recommendNumber)) return true;
        // 推荐人账号为8到11位数字或手机号
        return recommendNumber.matches("^[0-9]{8,11}$")||recommendNumber.matches(phoneRegularString);
    }

}
