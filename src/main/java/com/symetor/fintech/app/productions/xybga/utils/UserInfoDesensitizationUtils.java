/*
 * Masks personal data for display by replacing characters with '*' or 'X' while keeping a fixed
 * head or tail. It also checks phone and email formats with regular expressions. Most maskers
 * delegate to desensitize, which keeps proLength characters at one end and stars the rest with
 * createAsterisk.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class UserInfoDesensitizationUtils {

    /**
     * 脱敏文本
     *
     * @param text             需要处理的文字
     * @param proLength        保留长度
     * @param isLeftProtection 是否将保留文本设置到首部
     * @return
     */
    private static String desensitize(String text, int proLength, boolean isLeftProtection) {
        // Text no longer than proLength is returned unchanged, and null or empty input yields "".
        // For example, "abcdef" with proLength 4 gives "**cdef" when the tail is kept and "abcd**"
        // when the head is kept.
        String dText;
        if (TextUtils.isEmpty(text)) {
            dText = "";
        } else if (text.length() > proLength) {
            if (isLeftProtection) {
                dText = text.substring(0, proLength) + createAsterisk(text.length() - proLength);
            } else {
                dText = createAsterisk(text.length() - proLength) + text.substring(text.length() - proLength);
            }
        } else {
            dText = text;
        }
        return dText;
    }


    /**
     * 用户真名
     *
     * @param name 用户真实姓名
     * @return
     */
    public static String trueNameDesensitized(String name) {
        // Keeps only the last character: "ABC" becomes "**C".
        return desensitize(name, 1, false);
    }

    /**
     * email
     * 用户登录账户名称
     *
     * @param loginAccount
     * @return
     */
    public static String loginAccountNameDesensitized(String loginAccount) {
        return desensitize(loginAccount, 4, false);
    }

    /**
     * 用户登录账户名称脱敏，并截取最后max位
     *
     * @param loginAccount
     * @param max
     * @return
     */
    public static String loginAccountNameDesensitized(String loginAccount, int max) {
        // Masks all but the last 4, then keeps only the last max characters: "abcdefgh" with max 6
        // gives "****efgh" and then "**efgh".
        String dText = desensitize(loginAccount, 4, false);
        if (dText.length() > max) {
            dText = dText.substring(dText.length() - max);
        }
        return dText;
    }

    /**
     * 用户证件号类
     *
     * @param idCard
     * @return
     */
    public static String idCardDesensitized(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        // IDs of 8 or more characters keep their last 4; shorter ones keep the first half, rounded
        // down, so "ABCDEF" becomes "ABC***".
        return idCard.length() >= 8 ? desensitize(idCard, 4, false) : desensitize(idCard, idCard.length() / 2, true);
    }

    /**
     * 用户手机号
     *
     * @return
     */
    public static boolean mobileValidate(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Matches exactly 11 digits, the first of which is 1.
        String regex = "^1\\d{10}$";
        return Pattern.matches(regex, mobile);
    }

    public static String mobileDesensitized(String mobile) {
        String dText;
        // Anything that is not 11 characters, including null, is returned as is; "13812345678"
        // becomes "138****5678".
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            dText = mobile;
        } else {
            dText = mobile.substring(0, 3) + createAsterisk(4) + mobile.substring(mobile.length() - 4);
        }
        return dText;
    }

    /**
     * 获取用户地址信息
     *
     * @param address
     * @return
     */
    public static String addressDesensitized(String address) {
        String dText;
        if (TextUtils.isEmpty(address)) {
            dText = "";
        } else {
            int fixCount = 6;
            // For 12 or more characters, the kept prefix runs until 6 non-space characters have
            // been seen, with spaces counted in its length. For example, "AB CDEFGHIJKL" keeps "AB
            // CDEF" and stars the other 6. Shorter addresses keep their first half.
            if (address.length() >= fixCount + 6) {
                int position = 0;
                int count = 0;
                for (int i = 0; i < address.length(); i++) {
                    if (!" ".equals(address.substring(i, i + 1))) {
                        count++;
                    }
                    position++;
                    if (count >= fixCount) {
                        break;
                    }
                }
                dText = desensitize(address, position, true);
            } else {
                dText = desensitize(address, address.length() / 2, true);
            }
        }
        return dText;
    }

    /**
     * 用户email
     *
     * @param email
     * @return
     */
    public static boolean emailValidate(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // Letters of either case, digits, '-', '_' and '.' match on each side of the @.
        String regex = "^[-_.a-zA-Z0-9]+@[-_.a-zA-Z0-9]+$";
        // The character classes exclude '@', so a match needs exactly one '@' with at least one
        // allowed character on each side.
        return Pattern.matches(regex, email);
    }

    public static String emailDesensitized(String email) {
        String dText;

        if (TextUtils.isEmpty(email)) {
            dText = "";
        } else if (email.contains("@")) {
            int index = email.indexOf("@");
            dText = createAsterisk(index) + email.substring(index);
        } else {
            dText = email;
        }
        return dText;
    }

    /**
     * 证件生效时间、失效时间
     *
     * @param validateTime
     * @return
     */
    public static String validateTimeDesensitized(String validateTime) {
        // Keeps the last 4 characters; invalidateTimeDesensitized below applies the same rule.
        return desensitize(validateTime, 4, false);
    }

    public static String invalidateTimeDesensitized(String validateTime) {
        return desensitize(validateTime, 4, false);
    }
    /**
     *  生日
     * @param birthday
     * @return
     */
    public static String birthdayDesensitized(String birthday){
        // Returned unmasked, as is the company name below.
        return birthday;
    }

    /**
     * 工作单位名称
     * @param companyName
     * @return
     */
    public static String companyNameDesensitized(String companyName){
        return companyName;
    }


    /**
     * 手机号脱敏
     * <p>
     * aaa bbbb ccccc
     * 将bbbb替换为XXXX
     *
     * @param phoneNumber
     * @return
     */
    public static String dealPhoneNumber(String phoneNumber) {
        String phone = null;
        if (!TextUtils.isEmpty(phoneNumber)) {
            int len = phoneNumber.length();
            StringBuilder stringBuilder = new StringBuilder();
            int index;
            for (index = 0; index < len; index++) {
                // Indices 3 to 6 become 'X', and a space follows index 2 and index 6 unless that
                // is the last character. For example, "13812345678" gives "138 XXXX 5678". Null or
                // empty input returns null.
                if (index > 2 && index < 7) {
                    stringBuilder.append("X");
                } else {
                    stringBuilder.append(phoneNumber.charAt(index));
                }
                if (index == 2 || index == 6) {
                    if (index != len - 1) {
                        stringBuilder.append(" ");
                    }
                }
            }
            phone = stringBuilder.toString();
        }
        return phone;
    }

    /**
     * A zero or negative length gives an empty string.
     */
    private static String createAsterisk(int length) {
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < length; i++) {
            stringBuffer.append("*");
        }
        return stringBuffer.toString();
    }


    /**
     * 去除尾部的"3.0"或"3。0"，"" ->""
     *
     * @param version
     */
    public static String removeSuffixVersion3(String version) {
        String resultStr = "";
        if (!TextUtils.isEmpty(version)) {
            if (version.endsWith("3.0") || version.endsWith("3。0")) {
                // Both suffixes are three characters, so exactly three are cut: "V3.0" becomes
                // "V"; null or empty gives "".
                resultStr = version.substring(0, version.length() - 3);
            } else
                resultStr = version;
        }
        return resultStr;
    }
}
