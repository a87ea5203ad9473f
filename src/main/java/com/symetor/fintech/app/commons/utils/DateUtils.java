/*
 * Turns a millisecond timestamp string into date-time text.
 */
package com.symetor.fintech.app.commons.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateUtils {

    /**
     * 毫秒时间戳写成 yyyy-MM-dd HH:mm:ss；不是数字时原样返回
     */
    public static String stampToDate(String stamp) {
        if (stamp == null) {
            return "";
        }
        long time;
        try {
            time = Long.parseLong(stamp.trim());
        } catch (NumberFormatException e) {
            // Text that is not a number comes back untrimmed.
            return stamp;
        }
        // SimpleDateFormat uses the device's default time zone, so "0" gives 1970-01-01 08:00:00
        // under UTC+8.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
