/*
 * Tests strings for null or zero length, optionally ignoring surrounding whitespace.
 */
package com.symetor.fintech.app.commons.ga.http.utils;

/**
 * 字符串判空
 */
public class StringUtil {

    /**
     * @param trim 为 true 时只含空白也算空
     */
    public static boolean isEmpty(String str, boolean trim) {
        if (str == null) {
            return true;
        }
        // With trim true "  " counts as empty; with trim false it does not.
        return (trim ? str.trim() : str).length() == 0;
    }

    public static boolean isNotEmpty(String str, boolean trim) {
        return !isEmpty(str, trim);
    }
}
